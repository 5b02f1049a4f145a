/*
 * Forwards clicks to one of two static methods on ScheduleChangeFragment$setUpViews$3, passing the
 * stored ScheduleChangeFragment and the clicked view; an id fixed at construction decides which
 * method runs.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange;

import android.view.View;

public final class ScheduleChangeClickListener implements android.view.View.OnClickListener {
    // Selects which handler this listener forwards to
    public final int id;
    public final ScheduleChangeFragment fragment;

    public ScheduleChangeClickListener(ScheduleChangeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 selects onClick$lambda$0; every other value, for example 1, selects
        // onClick$lambda$1.
        switch (this.id) {
            case 0:
                ScheduleChangeFragment$setUpViews$3.onClick$lambda$0(this.fragment, view);
                return;
            default:
                ScheduleChangeFragment$setUpViews$3.onClick$lambda$1(this.fragment, view);
                return;
        }
    }
}
