/*
 * Sends a click to one of two static handlers on VerifyNumberFragment, chosen by the index fixed
 * at construction, and passes the owner and the clicked view.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber;

import android.view.View;

public final class VerifyNumberClickListener implements View.OnClickListener {
    public final int index;
    public final VerifyNumberFragment owner;

    public VerifyNumberClickListener(VerifyNumberFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Index 0 is the only value that reaches the resend handler.
                VerifyNumberFragment.onResendButtonClick(owner, view);
                break;
            // Every index other than 0 submits, so a wrong index triggers the submit handler
            // rather than being ignored.
            default:
                VerifyNumberFragment.onSubmitButtonClick(owner, view);
                break;
        }
    }
}
