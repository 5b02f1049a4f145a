/*
 * Dispatches clicks to seven static handlers on
 * CreateEventRegistrationFormBottomSheetDialogFragment, letting one listener class serve several
 * views of that bottom sheet. Each instance keeps the fragment and an integer fixed at
 * construction, and onClick passes the fragment and the clicked view to whichever handler that
 * integer selects.
 */
package ua.lanredor.ui.main.eventcreation.price.registrationform;

import android.view.View;

public final class RegistrationFormClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final CreateEventRegistrationFormBottomSheetDialogFragment fragment;

    /**
     * Both fields are final, so an instance always targets the same fragment and handler it was
     * built with.
     */
    public RegistrationFormClickListener(CreateEventRegistrationFormBottomSheetDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Ids 0 through 5 map in order to the first six handlers; 6 and any value outside 0 to 5,
        // such as -1 or 9, go to onSeventhViewClick.
        switch (this.id) {
            case 0:
                CreateEventRegistrationFormBottomSheetDialogFragment.onFirstViewClick(this.fragment, it);
                return;
            case 1:
                CreateEventRegistrationFormBottomSheetDialogFragment.onSecondViewClick(this.fragment, it);
                return;
            case 2:
                CreateEventRegistrationFormBottomSheetDialogFragment.onThirdViewClick(this.fragment, it);
                return;
            case 3:
                CreateEventRegistrationFormBottomSheetDialogFragment.onFourthViewClick(this.fragment, it);
                return;
            case 4:
                CreateEventRegistrationFormBottomSheetDialogFragment.onFifthViewClick(this.fragment, it);
                return;
            case 5:
                CreateEventRegistrationFormBottomSheetDialogFragment.onSixthViewClick(this.fragment, it);
                return;
            default:
                CreateEventRegistrationFormBottomSheetDialogFragment.onSeventhViewClick(this.fragment, it);
                return;
        }
    }
}
