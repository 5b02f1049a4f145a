/*
 * Forwards view clicks to one of three static handlers on CreateEventEndFragment, passing the
 * stored fragment and the clicked view; the integer given at construction decides which handler
 * runs and cannot change afterwards.
 */
package ua.lanredor.ui.main.eventcreation.end;

import android.view.View;

public final class CreateEventEndClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final CreateEventEndFragment fragment;

    public CreateEventEndClickListener(CreateEventEndFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Ids 0 and 1 are matched explicitly; any other value, such as 2 or 7, reaches
        // onThirdViewClick.
        switch (this.id) {
            case 0:
                CreateEventEndFragment.onFirstViewClick(this.fragment, it);
                return;
            case 1:
                CreateEventEndFragment.onSecondViewClick(this.fragment, it);
                return;
            default:
                CreateEventEndFragment.onThirdViewClick(this.fragment, it);
                return;
        }
    }
}
