/*
 * Routes clicks to one of two static handlers on ContinueEventCreationDialog, passing along the
 * dialog held by this instance and the clicked view; the integer given at construction decides
 * which handler runs.
 */
package ua.lanredor.ui.main.eventcreation.continueeventcreation;

import android.view.View;

public final class ContinueEventCreationClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the dialog this listener forwards to
    public final int id;
    public final ContinueEventCreationDialog dialog;

    public ContinueEventCreationClickListener(ContinueEventCreationDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only 0 picks onStartFromScratchClick; every other id, negative ones included, falls to
        // onContinueClick.
        switch (this.id) {
            case 0:
                ContinueEventCreationDialog.onStartFromScratchClick(this.dialog, it);
                return;
            default:
                ContinueEventCreationDialog.onContinueClick(this.dialog, it);
                return;
        }
    }
}
