/*
 * Routes clicks to four static handlers on CreateEventLocationFragment, passing the stored
 * fragment and the clicked view. The integer given at construction picks the handler and stays
 * fixed for the life of the instance.
 */
package ua.lanredor.ui.main.eventcreation.location;

import android.view.View;

public final class CreateEventLocationClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final CreateEventLocationFragment fragment;

    public CreateEventLocationClickListener(CreateEventLocationFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Ids 0, 1 and 2 are matched explicitly; 3 and every other value go to onFourthViewClick.
        switch (this.id) {
            case 0:
                CreateEventLocationFragment.onFirstViewClick(this.fragment, it);
                return;
            case 1:
                CreateEventLocationFragment.onSecondViewClick(this.fragment, it);
                return;
            case 2:
                CreateEventLocationFragment.onThirdViewClick(this.fragment, it);
                return;
            default:
                CreateEventLocationFragment.onFourthViewClick(this.fragment, it);
                return;
        }
    }
}
