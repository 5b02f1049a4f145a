/*
 * Maps clicks on the profile screen to twelve fragment handlers. These cover contact details, the
 * follower previews, completeness prompts and profile actions. Each instance is tied by its
 * constructor code to a single handler, and the fragment gives each view its own instance.
 */
package ua.lanredor.ui.main.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // The codes do not follow screen order. The three follower previews are the default case
        // for the first, 1 for the second and 10 for the third.
        switch (this.action) {
            case 0:
                ProfileFragment.onCallClick(this.fragment, view);
                return;
            case 1:
                ProfileFragment.onSecondFollowerClick(this.fragment, view);
                return;
            case 2:
                ProfileFragment.onCompletenessClick(this.fragment, view);
                return;
            case 3:
                ProfileFragment.onFellowFollowersClick(this.fragment, view);
                return;
            case 4:
                ProfileFragment.onEditProfileClick(this.fragment, view);
                return;
            case 5:
                ProfileFragment.onEmailClick(this.fragment, view);
                return;
            case 6:
                ProfileFragment.onFollowsClick(this.fragment, view);
                return;
            case 7:
                ProfileFragment.onFollowersClick(this.fragment, view);
                return;
            case 8:
                ProfileFragment.onCompletenessCloseClick(this.fragment, view);
                return;
            case 9:
                ProfileFragment.onProfileActionClick(this.fragment, view);
                return;
            case 10:
                ProfileFragment.onThirdFollowerClick(this.fragment, view);
                return;
            // Code 11, and any value outside 0 to 10, opens the first follower.
            default:
                ProfileFragment.onFirstFollowerClick(this.fragment, view);
                return;
        }
    }
}
