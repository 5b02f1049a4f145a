/*
 * Dispatches clicks in the categories bottom sheet to either the choose-categories handler or the
 * close handler. An integer code given at construction picks which one, so one class serves both
 * buttons.
 */
package ua.lanredor.ui.main.filters.categories;

import android.view.View;

public final class FiltersCategoriesClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final FiltersCategoriesBottomSheetDialogFragment fragment;

    public FiltersCategoriesClickListener(FiltersCategoriesBottomSheetDialogFragment filtersCategoriesBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = filtersCategoriesBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FiltersCategoriesBottomSheetDialogFragment.onChoseCategoriesClick(this.fragment, view);
                return;
            // Only code 0 reaches the choose handler, and every other value closes the sheet.
            default:
                FiltersCategoriesBottomSheetDialogFragment.onCloseButtonClick(this.fragment, view);
                return;
        }
    }
}
