/*
 * Turns a click on either button of CancelEventDialog into a call to one of that dialog's static
 * handlers, with the integer chosen at construction deciding which handler runs.
 */
package ua.lanredor.ui.main.detailed.cancelevent;

import android.view.View;

/** Routes clicks of the cancel-event dialog buttons by action index. */
public final class CancelEventClickListener implements View.OnClickListener {
    public final int action;
    public final CancelEventDialog dialog;

    public CancelEventClickListener(CancelEventDialog cancelEventDialog, int i) {
        this.action = i;
        this.dialog = cancelEventDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the cancel handler; 1 or any other value falls through to the OK handler.
        switch (this.action) {
            case 0:
                CancelEventDialog.onCancelButtonClick(this.dialog, view);
                return;
            default:
                CancelEventDialog.onOkButtonClick(this.dialog, view);
                return;
        }
    }
}
