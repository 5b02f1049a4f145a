/*
 * Routes clicks from several views of one schedule-item form to one of three handlers. The handler
 * is chosen by an integer code fixed when the listener is built, so one class can serve the
 * start-time, end-time and save views.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule;

import android.view.View;

public final class AddScheduleClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final AddScheduleItemFragment fragment;

    public AddScheduleClickListener(AddScheduleItemFragment addScheduleItemFragment, int i) {
        this.action = i;
        this.fragment = addScheduleItemFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddScheduleItemFragment.onStartTimeClick(this.fragment, view);
                return;
            case 1:
                AddScheduleItemFragment.onEndTimeClick(this.fragment, view);
                return;
            // Every code other than 0 and 1 lands here, so the save handler is reached with 2 or
            // with any stray value, negative ones included.
            default:
                AddScheduleItemFragment$setUpViews$3.onSaveClick(this.fragment, view);
                return;
        }
    }
}
