/*
 * Routes a click to one of two static NotReceivedEmailDialog handlers by an index fixed at
 * construction, passing the dialog and view through.
 */
package ua.lanredor.ui.auth.login.notreceivedemail;

import android.view.View;

final public class NotReceivedEmailClickListener implements View.OnClickListener {
    final public NotReceivedEmailDialog dialog;

    // Selects which dialog handler onClick dispatches to.
    final public int index;

    public NotReceivedEmailClickListener(NotReceivedEmailDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {
        // Only 0 cancels; every other index, not just 1, resends.
        switch (index) {
            case 0:
                NotReceivedEmailDialog.onCancelClick(dialog, v);
                break;
            default:
                NotReceivedEmailDialog.onResendClick(dialog, v);
                break;
        }
    }
}
