/*
 * Dispatches clicks to five static handlers on CreateEventImageFragment. Each instance holds the
 * fragment and a fixed id, and onClick hands the fragment and the clicked view to the handler that
 * id selects.
 */
package ua.lanredor.ui.main.eventcreation.image;

import android.view.View;

public final class CreateEventImageClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final CreateEventImageFragment fragment;

    public CreateEventImageClickListener(CreateEventImageFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Ids 0 to 3 map in order to the first four handlers; 4 and any value outside 0 to 3 go to
        // onFifthViewClick.
        switch (this.id) {
            case 0:
                CreateEventImageFragment.onFirstViewClick(this.fragment, it);
                return;
            case 1:
                CreateEventImageFragment.onSecondViewClick(this.fragment, it);
                return;
            case 2:
                CreateEventImageFragment.onThirdViewClick(this.fragment, it);
                return;
            case 3:
                CreateEventImageFragment.onFourthViewClick(this.fragment, it);
                return;
            default:
                CreateEventImageFragment.onFifthViewClick(this.fragment, it);
                return;
        }
    }
}
