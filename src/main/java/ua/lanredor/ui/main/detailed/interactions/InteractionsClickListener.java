/*
 * Sends clicks on the interactions screen to one of two static handlers on InteractionsFragment,
 * passing the fragment captured at construction along with the clicked view.
 */
package ua.lanredor.ui.main.detailed.interactions;

import android.view.View;

/** Routes clicks of the interactions screen by action index. */
public final class InteractionsClickListener implements View.OnClickListener {
    public final int action;
    public final InteractionsFragment fragment;

    public InteractionsClickListener(InteractionsFragment interactionsFragment, int i) {
        this.action = i;
        this.fragment = interactionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls the payments-info handler; every other index, including negative ones,
        // goes to the reviews handler.
        switch (this.action) {
            case 0:
                InteractionsFragment.onPaymentsInfoClick(this.fragment, view);
                return;
            default:
                InteractionsFragment.onReviewsClick(this.fragment, view);
                return;
        }
    }
}
