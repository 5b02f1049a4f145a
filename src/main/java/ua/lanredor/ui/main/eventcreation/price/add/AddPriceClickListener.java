/*
 * Dispatches clicks to four static handlers on AddPriceBottomSheetDialogFragment. Each instance
 * keeps the fragment and an id fixed at construction, and onClick hands the fragment and the
 * clicked view to the handler that id picks.
 */
package ua.lanredor.ui.main.eventcreation.price.add;

import android.view.View;

public final class AddPriceClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final AddPriceBottomSheetDialogFragment fragment;

    public AddPriceClickListener(AddPriceBottomSheetDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Values 0 to 2 are matched explicitly; 3 and any out-of-range id call onFourthViewClick.
        switch (this.id) {
            case 0:
                AddPriceBottomSheetDialogFragment.onFirstViewClick(this.fragment, it);
                return;
            case 1:
                AddPriceBottomSheetDialogFragment.onSecondViewClick(this.fragment, it);
                return;
            case 2:
                AddPriceBottomSheetDialogFragment.onThirdViewClick(this.fragment, it);
                return;
            default:
                AddPriceBottomSheetDialogFragment.onFourthViewClick(this.fragment, it);
                return;
        }
    }
}
