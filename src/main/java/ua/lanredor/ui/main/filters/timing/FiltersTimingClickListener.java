/*
 * Sends clicks from the timing filter sheet to one of seven fragment handlers. These are six
 * time-range choices and a close action, selected by the integer code set in the constructor.
 */
package ua.lanredor.ui.main.filters.timing;

import android.view.View;

public final class FiltersTimingClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final FiltersTimingBottomSheetDialogFragment fragment;

    public FiltersTimingClickListener(FiltersTimingBottomSheetDialogFragment filtersTimingBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = filtersTimingBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 run in order: any time, today, tomorrow, week, weekends, choose dates. For
        // example, code 3 calls onWeekClick.
        switch (this.action) {
            case 0:
                FiltersTimingBottomSheetDialogFragment.onAnyTimeClick(this.fragment, view);
                return;
            case 1:
                FiltersTimingBottomSheetDialogFragment.onTodayClick(this.fragment, view);
                return;
            case 2:
                FiltersTimingBottomSheetDialogFragment.onTomorrowClick(this.fragment, view);
                return;
            case 3:
                FiltersTimingBottomSheetDialogFragment.onWeekClick(this.fragment, view);
                return;
            case 4:
                FiltersTimingBottomSheetDialogFragment.onWeekendsClick(this.fragment, view);
                return;
            case 5:
                FiltersTimingBottomSheetDialogFragment.onChooseDatesClick(this.fragment, view);
                return;
            // Code 6, and every value outside 0 to 5, closes the sheet rather than choosing a
            // range.
            default:
                FiltersTimingBottomSheetDialogFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
