/*
 * Routes a click to one of three static ConfirmationFragment handlers, chosen by an index fixed at
 * construction, so one listener class serves several views; the fragment and clicked view pass
 * straight through.
 */
package ua.lanredor.ui.auth.confirmation;

import android.view.View;

final public class ConfirmationClickListener implements View.OnClickListener {
    final public ConfirmationFragment fragment;

    // Selects which fragment handler onClick dispatches to.
    final public int index;

    public ConfirmationClickListener(ConfirmationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View v) {
        // Any index other than 0 or 1, including negatives, reaches the open-email handler.
        switch (index) {
            case 0:
                ConfirmationFragment.onCloseClick(fragment, v);
                break;
            case 1:
                ConfirmationFragment.onResendEmailClick(fragment, v);
                break;
            default:
                ConfirmationFragment.onOpenEmailClick(fragment, v);
                break;
        }
    }
}
