/*
 * Receives the results of two activity launches on the edit-profile screen, a picked image and a
 * cropped image. It hands the resulting Uri to the matching fragment handler chosen by the
 * constructor code.
 */
package ua.lanredor.ui.main.profile.editprofile;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class EditProfileResultCallback implements ActivityResultCallback {

    // Selects which fragment handler this callback dispatches to
    public final int action;
    public final EditProfileFragment fragment;

    public EditProfileResultCallback(EditProfileFragment editProfileFragment, int i) {
        this.action = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to Uri. A null result passes the cast unchanged, while a result of
        // any other type throws ClassCastException.
        switch (this.action) {
            case 0:
                EditProfileFragment.onImagePicked(this.fragment, (Uri) obj);
                return;
            // Every code except 0 is treated as a crop result.
            default:
                EditProfileFragment.onImageCropped(this.fragment, (Uri) obj);
                return;
        }
    }
}
