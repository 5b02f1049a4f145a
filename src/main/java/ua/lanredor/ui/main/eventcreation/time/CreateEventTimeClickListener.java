/*
 * Sends clicks on the event-time screen to the start-time, end-time or next-button handler of the
 * given fragment. The choice is made by an integer code passed to the constructor.
 */
package ua.lanredor.ui.main.eventcreation.time;

import android.view.View;

public final class CreateEventTimeClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final CreateEventTimeFragment fragment;

    public CreateEventTimeClickListener(CreateEventTimeFragment createEventTimeFragment, int i) {
        this.action = i;
        this.fragment = createEventTimeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreateEventTimeFragment.onStartTimeClick(this.fragment, view);
                return;
            case 1:
                CreateEventTimeFragment.onEndTimeClick(this.fragment, view);
                return;
            // Code 2 and every other value apart from 0 and 1 fall through to the next-button
            // handler.
            default:
                CreateEventTimeFragment.onNextButtonClick(this.fragment, view);
                return;
        }
    }
}
