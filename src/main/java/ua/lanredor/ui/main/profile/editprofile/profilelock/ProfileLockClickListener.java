/*
 * Forwards clicks to a static handler of ProfileLockBottomSheetDialogFragment, passing the owner
 * and the clicked view. The handler is picked by the index fixed when the listener is made.
 */
package ua.lanredor.ui.main.profile.editprofile.profilelock;

import android.view.View;

public final class ProfileLockClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileLockBottomSheetDialogFragment owner;

    public ProfileLockClickListener(ProfileLockBottomSheetDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ProfileLockBottomSheetDialogFragment.handleCloseClick(owner, view);
                break;
            case 1:
                ProfileLockBottomSheetDialogFragment.handlePrivateInformationClick(owner, view);
                break;
            // Index 2 and any unlisted value run the public-information handler; for example,
            // index 7 behaves the same as 2.
            default:
                ProfileLockBottomSheetDialogFragment.handlePublicInformationClick(owner, view);
                break;
        }
    }
}
