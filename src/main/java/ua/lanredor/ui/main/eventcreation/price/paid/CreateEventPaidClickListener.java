/*
 * Dispatches clicks to seven static handlers on CreateEventPaidFragment. Each instance stores the
 * fragment and an id that never changes after construction, and onClick passes the fragment and
 * the clicked view to the handler that id selects.
 */
package ua.lanredor.ui.main.eventcreation.price.paid;

import android.view.View;

public final class CreateEventPaidClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final CreateEventPaidFragment fragment;

    public CreateEventPaidClickListener(CreateEventPaidFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Ids 0 through 5 map in order to the first six handlers; 6, and any id below 0 or above
        // 6, reaches onSeventhViewClick.
        switch (this.id) {
            case 0:
                CreateEventPaidFragment.onFirstViewClick(this.fragment, it);
                return;
            case 1:
                CreateEventPaidFragment.onSecondViewClick(this.fragment, it);
                return;
            case 2:
                CreateEventPaidFragment.onThirdViewClick(this.fragment, it);
                return;
            case 3:
                CreateEventPaidFragment.onFourthViewClick(this.fragment, it);
                return;
            case 4:
                CreateEventPaidFragment.onFifthViewClick(this.fragment, it);
                return;
            case 5:
                CreateEventPaidFragment.onSixthViewClick(this.fragment, it);
                return;
            default:
                CreateEventPaidFragment.onSeventhViewClick(this.fragment, it);
                return;
        }
    }
}
