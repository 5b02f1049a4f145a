/*
 * Dispatches clicks from CancelEventCreationDialog's buttons to the dialog's static handlers,
 * passing the dialog and the clicked view.
 */
package ua.lanredor.ui.main.eventcreation.canceleventcreation;

import android.view.View;

/** Routes clicks of the cancel-event-creation dialog by action index. */
public final class CancelEventCreationClickListener implements View.OnClickListener {
    public final int action;
    public final CancelEventCreationDialog dialog;

    public CancelEventCreationClickListener(CancelEventCreationDialog cancelEventCreationDialog, int i) {
        this.action = i;
        this.dialog = cancelEventCreationDialog;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 maps to confirm and the fallback maps to cancel. This is the reverse of
        // CancelEventClickListener, where 0 is the cancel button.
        switch (this.action) {
            case 0:
                CancelEventCreationDialog.onConfirmClick(this.dialog, view);
                return;
            default:
                CancelEventCreationDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
