/*
 * Routes the two buttons of TicketStateDialogFragment to its static handlers, handing over the
 * fragment captured at construction and the clicked view.
 */
package ua.lanredor.ui.main.detailed.scanner.ticket;

import android.view.View;

/** Routes clicks of the ticket state dialog by action index. */
public final class TicketStateClickListener implements View.OnClickListener {
    public final int action;
    public final TicketStateDialogFragment fragment;

    public TicketStateClickListener(TicketStateDialogFragment ticketStateDialogFragment, int i) {
        this.action = i;
        this.fragment = ticketStateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls the close handler; 1 or any other index calls the scan handler, so an
        // unknown index acts as a scan click.
        switch (this.action) {
            case 0:
                TicketStateDialogFragment.onCloseButtonClicked(this.fragment, view);
                return;
            default:
                TicketStateDialogFragment.onScanButtonClicked(this.fragment, view);
                return;
        }
    }
}
