/*
 * Sends a view click to one of three static handlers of EventsPreviewFragment. The constructor's
 * index chooses which one, and the owner is passed so the static handler can act on that instance.
 */
package ua.lanredor.ui.main.profile.preview;

import android.view.View;

public final class EventsPreviewClickListener implements View.OnClickListener {
    public final int index;
    public final EventsPreviewFragment owner;

    public EventsPreviewClickListener(EventsPreviewFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                EventsPreviewFragment.onCreateEventClicked(owner, view);
                break;
            case 1:
                EventsPreviewFragment.onSeeAllPlannedClicked(owner, view);
                break;
            // Index 2 and any other unlisted value, negative ones included, run the
            // see-all-created handler.
            default:
                EventsPreviewFragment.onSeeAllCreatedClicked(owner, view);
                break;
        }
    }
}
