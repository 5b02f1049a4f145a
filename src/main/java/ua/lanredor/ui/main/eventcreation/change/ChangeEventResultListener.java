/*
 * Receives results of the change-event screen's image steps and hands the Uri to
 * ChangeEventFragment. Index 0 goes to the picked-image handler, and any other index goes to the
 * cropped-image handler.
 */
package ua.lanredor.ui.main.eventcreation.change;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/** Routes image activity results of the change-event screen by action index. */
public final class ChangeEventResultListener implements ActivityResultCallback {
    public final int action;
    public final ChangeEventFragment fragment;

    public ChangeEventResultListener(ChangeEventFragment changeEventFragment, int i) {
        this.action = i;
        this.fragment = changeEventFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                // The result arrives as Object and is cast to Uri; a null result passes the cast
                // and reaches the handler as null.
                ChangeEventFragment.onImagePicked(this.fragment, (Uri) obj);
                return;
            default:
                ChangeEventFragment.onImageCropped(this.fragment, (Uri) obj);
                return;
        }
    }
}
