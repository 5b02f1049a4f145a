/*
 * Forwards switch toggles in the filters bottom sheet to the online or free handler. It passes
 * along the toggled button and its new checked state. The integer code given at construction
 * decides which handler receives them.
 */
package ua.lanredor.ui.main.filters.filtersbottomdialog;

import android.widget.CompoundButton;

public final class FiltersBottomSheetCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final FiltersBottomSheetDialogFragment fragment;

    public FiltersBottomSheetCheckedChangeListener(FiltersBottomSheetDialogFragment filtersBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = filtersBottomSheetDialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                FiltersBottomSheetDialogFragment.onOnlineSwitchChanged(this.fragment, compoundButton, z);
                return;
            // Every code except 0 is treated as the free switch.
            default:
                FiltersBottomSheetDialogFragment.onFreeSwitchChanged(this.fragment, compoundButton, z);
                return;
        }
    }
}
