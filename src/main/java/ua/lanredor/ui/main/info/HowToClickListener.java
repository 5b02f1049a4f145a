/*
 * Handles the confirm and close buttons of the how-to bottom sheet. It calls the matching fragment
 * handler chosen by the integer code given at construction.
 */
package ua.lanredor.ui.main.info;

import android.view.View;

public final class HowToClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final HowToBottomSheetDialogFragment fragment;

    public HowToClickListener(HowToBottomSheetDialogFragment howToBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = howToBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HowToBottomSheetDialogFragment.onConfirmClicked(this.fragment, view);
                return;
            // Every code other than 0 is routed to the close handler.
            default:
                HowToBottomSheetDialogFragment.onCloseClicked(this.fragment, view);
                return;
        }
    }
}
