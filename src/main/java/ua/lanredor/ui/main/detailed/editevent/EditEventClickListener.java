/*
 * Forwards clicks from the edit-event bottom sheet to static handlers on
 * EditEventBottomSheetDialogFragment, passing the owning fragment and the clicked view. One
 * listener class serves every item, and the index fixed at construction picks the handler. By
 * their handler names, indices 2 to 15 form button/icon pairs for the same item. The cancel-event
 * icon sits at 1, while its button variant is reached only through the default branch.
 */
package ua.lanredor.ui.main.detailed.editevent;

import android.view.View;

/** Routes clicks of the edit-event sheet items by action index. */
public final class EditEventClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so the code that attaches it must pass the index matching
     * the view it is set on; a wrong index calls another item's handler without any error.
     */
    public final int action;
    /**
     * Keeps the fragment reachable for as long as the view holds this listener.
     */
    public final EditEventBottomSheetDialogFragment fragment;

    public EditEventClickListener(EditEventBottomSheetDialogFragment editEventBottomSheetDialogFragment, int i) {
        this.action = i;
        this.fragment = editEventBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so at most one handler runs per click.
        switch (this.action) {
            case 0:
                EditEventBottomSheetDialogFragment.onCloseButtonClick(this.fragment, view);
                return;
            case 1:
                EditEventBottomSheetDialogFragment.onCancelEventIconClick(this.fragment, view);
                return;
            case 2:
                EditEventBottomSheetDialogFragment.onStatisticsButtonClick(this.fragment, view);
                return;
            case 3:
                EditEventBottomSheetDialogFragment.onStatisticsIconClick(this.fragment, view);
                return;
            case 4:
                EditEventBottomSheetDialogFragment.onFormReportButtonClick(this.fragment, view);
                return;
            case 5:
                EditEventBottomSheetDialogFragment.onFormReportIconClick(this.fragment, view);
                return;
            case 6:
                EditEventBottomSheetDialogFragment.onSendMessageButtonClick(this.fragment, view);
                return;
            case 7:
                EditEventBottomSheetDialogFragment.onSendMessageIconClick(this.fragment, view);
                return;
            case 8:
                EditEventBottomSheetDialogFragment.onScannerButtonClick(this.fragment, view);
                return;
            case 9:
                EditEventBottomSheetDialogFragment.onScannerIconClick(this.fragment, view);
                return;
            case 10:
                EditEventBottomSheetDialogFragment.onDuplicateEventButtonClick(this.fragment, view);
                return;
            case 11:
                EditEventBottomSheetDialogFragment.onDuplicateEventIconClick(this.fragment, view);
                return;
            case 12:
                EditEventBottomSheetDialogFragment.onEditEventButtonClick(this.fragment, view);
                return;
            case 13:
                EditEventBottomSheetDialogFragment.onEditEventIconClick(this.fragment, view);
                return;
            case 14:
                EditEventBottomSheetDialogFragment.onChangeScheduleButtonClick(this.fragment, view);
                return;
            case 15:
                EditEventBottomSheetDialogFragment.onChangeScheduleIconClick(this.fragment, view);
                return;
            // Any index outside 0 to 15, such as 16, 42 or -1, reaches the cancel-event button
            // handler rather than being rejected.
            default:
                EditEventBottomSheetDialogFragment.onCancelEventButtonClick(this.fragment, view);
                return;
        }
    }
}
