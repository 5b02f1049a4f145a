/*
 * Forwards clicks on the visibility step of event creation to one of five handlers on the
 * fragment. Each instance is fixed at construction to one handler by an integer code, so a screen
 * can create one instance per clickable view.
 */
package ua.lanredor.ui.main.eventcreation.visibility;

import android.view.View;

public final class CreateEventVisibilityClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final CreateEventVisibilityFragment fragment;

    public CreateEventVisibilityClickListener(CreateEventVisibilityFragment createEventVisibilityFragment, int i) {
        this.action = i;
        this.fragment = createEventVisibilityFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes pair up by option: 1 and 2 are the public radio and its notice, 3 and 4 the
        // unlisted radio and its notice. For example, code 3 calls onUnlistedRadioClick.
        switch (this.action) {
            case 0:
                CreateEventVisibilityFragment.onContinueClick(this.fragment, view);
                return;
            case 1:
                CreateEventVisibilityFragment.onPublicRadioClick(this.fragment, view);
                return;
            case 2:
                CreateEventVisibilityFragment.onPublicNoticeClick(this.fragment, view);
                return;
            case 3:
                CreateEventVisibilityFragment.onUnlistedRadioClick(this.fragment, view);
                return;
            // Code 4, and any value that is not 0 to 3, reaches the unlisted-notice handler.
            default:
                CreateEventVisibilityFragment.onUnlistedNoticeClick(this.fragment, view);
                return;
        }
    }
}
