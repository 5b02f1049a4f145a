/*
 * Spreads clicks across the main filters bottom sheet over twelve handlers on one fragment. These
 * cover the error message, category loading, clear, two save paths and six time-range choices.
 * Each instance is bound by its constructor code to exactly one handler. The sheet builds one
 * instance per clickable view.
 */
package ua.lanredor.ui.main.filters.filtersbottomdialog;

import android.view.View;

public final class FiltersBottomSheetClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final FiltersBottomSheetDialogFragment fragment;

    public FiltersBottomSheetClickListener(FiltersBottomSheetDialogFragment filtersBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = filtersBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The time-range codes 5 to 10 follow the same order as codes 0 to 5 in the timing sheet's
        // listener, shifted by five. For example, "today" is 6 here and 1 there.
        switch (this.action) {
            case 0:
                FiltersBottomSheetDialogFragment.onErrorMessageClick(this.fragment, view);
                return;
            case 1:
                FiltersBottomSheetDialogFragment.onLoadCategoriesClick(this.fragment, view);
                return;
            case 2:
                FiltersBottomSheetDialogFragment.onMoreCategoriesClick(this.fragment, view);
                return;
            case 3:
                FiltersBottomSheetDialogFragment.onClearClick(this.fragment, view);
                return;
            // Code 4 and the default case both save, but through different handlers:
            // onSaveFooterClick here and onSaveClick below.
            case 4:
                FiltersBottomSheetDialogFragment.onSaveFooterClick(this.fragment, view);
                return;
            case 5:
                FiltersBottomSheetDialogFragment.onAnyTimeClick(this.fragment, view);
                return;
            case 6:
                FiltersBottomSheetDialogFragment.onTodayClick(this.fragment, view);
                return;
            case 7:
                FiltersBottomSheetDialogFragment.onTomorrowClick(this.fragment, view);
                return;
            case 8:
                FiltersBottomSheetDialogFragment.onWeekClick(this.fragment, view);
                return;
            case 9:
                FiltersBottomSheetDialogFragment.onWeekendsClick(this.fragment, view);
                return;
            case 10:
                FiltersBottomSheetDialogFragment.onChooseDatesClick(this.fragment, view);
                return;
            // Code 11, and any value outside 0 to 10, goes to onSaveClick.
            default:
                FiltersBottomSheetDialogFragment.onSaveClick(this.fragment, view);
                return;
        }
    }
}
