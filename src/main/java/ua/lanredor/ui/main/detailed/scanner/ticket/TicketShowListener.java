/*
 * Forwards the moment a bottom sheet dialog appears to a static handler on one of seven fragment
 * types. Each handler receives the BottomSheetDialog, the fragment cast to its concrete type, and
 * the DialogInterface from the callback. The index given at construction picks both the target
 * class and the cast, so the caller must pair each index with the matching fragment.
 */
package ua.lanredor.ui.main.detailed.scanner.ticket;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ua.lanredor.base.BaseMvpBottomSheetDialogFragment;
import ua.lanredor.ui.main.eventcreation.notify.SaveNotifyBottomSheetDialogFragment;
import ua.lanredor.ui.main.eventcreation.price.add.AddPriceBottomSheetDialogFragment;
import ua.lanredor.ui.main.filters.categories.FiltersCategoriesBottomSheetDialogFragment;
import ua.lanredor.ui.main.filters.filtersbottomdialog.FiltersBottomSheetDialogFragment;
import ua.lanredor.ui.main.info.HowToBottomSheetDialogFragment;
import ua.lanredor.ui.main.info.InfoDetailsBottomSheetDialogFragment;

/** Shared show listener; the action index selects which bottom sheet type handles the event. */
public final class TicketShowListener implements DialogInterface.OnShowListener {
    public final int action;
    /**
     * Stored with its concrete type so handlers receive the BottomSheetDialog directly, alongside
     * the untyped DialogInterface argument.
     */
    public final BottomSheetDialog dialog;
    /**
     * Declared with the shared base type and narrowed per case in onShow.
     */
    public final BaseMvpBottomSheetDialogFragment fragment;

    public TicketShowListener(BottomSheetDialog bottomSheetDialog, BaseMvpBottomSheetDialogFragment baseMvpBottomSheetDialogFragment, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
        this.fragment = baseMvpBottomSheetDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // A mismatch between index and fragment class fails with ClassCastException when the
        // dialog is shown, not at construction.
        switch (this.action) {
            case 0:
                TicketStateDialogFragment.onDialogShown(this.dialog, (TicketStateDialogFragment) this.fragment, dialogInterface);
                return;
            case 1:
                SaveNotifyBottomSheetDialogFragment.onDialogShow(this.dialog, (SaveNotifyBottomSheetDialogFragment) this.fragment, dialogInterface);
                return;
            case 2:
                AddPriceBottomSheetDialogFragment.handleDialogShow(this.dialog, (AddPriceBottomSheetDialogFragment) this.fragment, dialogInterface);
                return;
            case 3:
                FiltersCategoriesBottomSheetDialogFragment.onDialogShow(this.dialog, (FiltersCategoriesBottomSheetDialogFragment) this.fragment, dialogInterface);
                return;
            case 4:
                FiltersBottomSheetDialogFragment.adjustDialogHeight(this.dialog, (FiltersBottomSheetDialogFragment) this.fragment, dialogInterface);
                return;
            case 5:
                HowToBottomSheetDialogFragment.onDialogShow(this.dialog, (HowToBottomSheetDialogFragment) this.fragment, dialogInterface);
                return;
            // Index 6 and any other unmatched value, such as 7 or -1, treat the fragment as
            // InfoDetailsBottomSheetDialogFragment.
            default:
                InfoDetailsBottomSheetDialogFragment.onDialogShow(this.dialog, (InfoDetailsBottomSheetDialogFragment) this.fragment, dialogInterface);
                return;
        }
    }
}
