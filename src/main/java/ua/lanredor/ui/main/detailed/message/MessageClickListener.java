/*
 * Maps clicks on the message screen to static handlers on MessageFragment. A single listener class
 * covers the send, how-to and status options and their notices. The integer given at construction
 * selects the handler, and the fragment and clicked view go along unchanged.
 */
package ua.lanredor.ui.main.detailed.message;

import android.view.View;

/** Routes clicks of the message screen by action index. */
public final class MessageClickListener implements View.OnClickListener {
    /**
     * Meaningful values run from 0 to 12. The scanned, registered, paid, cancelled and refunded
     * options each take two consecutive indices: the option first, then its notice. For example,
     * paid is 7 and its notice is 8, while 3 and 4 sit between the scanned and registered pairs.
     */
    public final int action;
    public final MessageFragment fragment;

    public MessageClickListener(MessageFragment messageFragment, int i) {
        this.action = i;
        this.fragment = messageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MessageFragment.onSendClicked(this.fragment, view);
                return;
            case 1:
                MessageFragment.onScannedClicked(this.fragment, view);
                return;
            case 2:
                MessageFragment.onScannedNoticeClicked(this.fragment, view);
                return;
            case 3:
                MessageFragment.onAttachmentNoticeClicked(this.fragment, view);
                return;
            case 4:
                MessageFragment.onHowToClicked(this.fragment, view);
                return;
            case 5:
                MessageFragment.onRegisteredClicked(this.fragment, view);
                return;
            case 6:
                MessageFragment.onRegisteredNoticeClicked(this.fragment, view);
                return;
            case 7:
                MessageFragment.onPaidClicked(this.fragment, view);
                return;
            case 8:
                MessageFragment.onPaidNoticeClicked(this.fragment, view);
                return;
            case 9:
                MessageFragment.onCancelledClicked(this.fragment, view);
                return;
            case 10:
                MessageFragment.onCancelledNoticeClicked(this.fragment, view);
                return;
            case 11:
                MessageFragment.onRefundedClicked(this.fragment, view);
                return;
            // Index 12 and any value not matched above land here, so an out-of-range index acts as
            // a refunded-notice click.
            default:
                MessageFragment.onRefundedNoticeClicked(this.fragment, view);
                return;
        }
    }
}
