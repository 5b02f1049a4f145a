/*
 * Sends a click to the change or forgot handler of PasswordChangeFragment, with the owner and the
 * view, according to the index chosen at construction.
 */
package ua.lanredor.ui.main.profile.settings.password;

import android.view.View;

public final class PasswordChangeClickListener implements View.OnClickListener {
    public final int index;
    public final PasswordChangeFragment owner;

    public PasswordChangeClickListener(PasswordChangeFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PasswordChangeFragment.onChangeClicked(owner, view);
                break;
            // Every index except 0 reaches the forgot handler.
            default:
                PasswordChangeFragment.onForgotClicked(owner, view);
                break;
        }
    }
}
