/*
 * Forwards clicks to one of three static handlers on CreateEventFreeFragment, passing the stored
 * fragment and the clicked view; the id given at construction chooses the handler.
 */
package ua.lanredor.ui.main.eventcreation.price.free;

import android.view.View;

public final class CreateEventFreeClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final CreateEventFreeFragment fragment;

    public CreateEventFreeClickListener(CreateEventFreeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Ids 0 and 1 are matched; 2 and every other value, negative ones included, reach
        // onThirdViewClick.
        switch (this.id) {
            case 0:
                CreateEventFreeFragment.onFirstViewClick(this.fragment, it);
                return;
            case 1:
                CreateEventFreeFragment.onSecondViewClick(this.fragment, it);
                return;
            default:
                CreateEventFreeFragment.onThirdViewClick(this.fragment, it);
                return;
        }
    }
}
