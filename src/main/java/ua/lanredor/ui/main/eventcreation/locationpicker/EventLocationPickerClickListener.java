/*
 * Forwards clicks to one of two static handlers on EventLocationPickerFragment, passing the
 * fragment held by this instance along with the clicked view.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker;

import android.view.View;

public final class EventLocationPickerClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final EventLocationPickerFragment fragment;

    public EventLocationPickerClickListener(EventLocationPickerFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only id 0 selects onFirstViewClick; any other value, for example 1 or -1, selects
        // onSecondViewClick.
        switch (this.id) {
            case 0:
                EventLocationPickerFragment.onFirstViewClick(this.fragment, it);
                return;
            default:
                EventLocationPickerFragment.onSecondViewClick(this.fragment, it);
                return;
        }
    }
}
