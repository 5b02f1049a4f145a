/*
 * Dispatches clicks on the edit-profile screen to eight handlers. These cover editing email,
 * mobile and location, three image-related views, the profile lock and saving. The integer code
 * given at construction selects the handler.
 */
package ua.lanredor.ui.main.profile.editprofile;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment editProfileFragment, int i) {
        this.action = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EditProfileFragment.onEditEmailClick(this.fragment, view);
                return;
            case 1:
                EditProfileFragment.onEditMobileClick(this.fragment, view);
                return;
            case 2:
                EditProfileFragment.onEditLocationClick(this.fragment, view);
                return;
            // Codes 3, 4 and 5 are three separate image views, the wrapper, the image and its
            // button, each with its own handler.
            case 3:
                EditProfileFragment.onImageWrapperClick(this.fragment, view);
                return;
            case 4:
                EditProfileFragment.onImageClick(this.fragment, view);
                return;
            case 5:
                EditProfileFragment.onImageButtonClick(this.fragment, view);
                return;
            case 6:
                EditProfileFragment.onProfileLockClick(this.fragment, view);
                return;
            // Code 7, and every value outside 0 to 6, saves. This handler belongs to a separate
            // class and is not on the fragment.
            default:
                EditProfileFragment$setUpViews$11.onSaveTextClick(this.fragment, view);
                return;
        }
    }
}
