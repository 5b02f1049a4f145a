/*
 * Stateless click listener that forwards each clicked view to InteractionsFragment.onNoOpClick.
 */
package ua.lanredor.ui.main.detailed.interactions;

import android.view.View;

public final class InteractionsActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        InteractionsFragment.onNoOpClick(view);
    }
}
