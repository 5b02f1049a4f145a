/*
 * Maps a click to the sign-out or cancel handler of SignOutDialog by the index set at
 * construction, and passes the owner and the clicked view.
 */
package ua.lanredor.ui.main.profile.signout;

import android.view.View;

public final class SignOutClickListener implements View.OnClickListener {
    public final int index;
    public final SignOutDialog owner;

    public SignOutClickListener(SignOutDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SignOutDialog.onSignOutClick(owner, view);
                break;
            // Any index but 0 runs the cancel handler, so only index 0 reaches the sign-out
            // handler.
            default:
                SignOutDialog.onCancelClick(owner, view);
                break;
        }
    }
}
