/*
 * Receives activity results for CreateEventImageFragment and forwards each one, cast to a Uri, to
 * one of two static result handlers picked by the id set at construction.
 */
package ua.lanredor.ui.main.eventcreation.image;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class CreateEventImageResultCallback implements androidx.activity.result.ActivityResultCallback {
    // Selects which result handler of the fragment this callback forwards to
    public final int id;
    public final CreateEventImageFragment fragment;

    public CreateEventImageResultCallback(CreateEventImageFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.id) {
            case 0:
                // The cast throws ClassCastException if the result is not a Uri, while a null
                // result passes through as null; any id other than 0 takes the second handler.
                CreateEventImageFragment.onFirstImageResult(this.fragment, (Uri) obj);
                return;
            default:
                CreateEventImageFragment.onSecondImageResult(this.fragment, (Uri) obj);
                return;
        }
    }
}
