/*
 * Binds the empty_state_small layout: the same button, image and notice children as the full
 * empty-state binding, but with no title. inflate only inflates, optionally adds the view to a
 * parent, then hands the root to bind. bind checks button, image and notice in that order and
 * returns the binding only if all three are found. If any is absent, it throws a
 * NullPointerException naming the first absent ID.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class EmptyStateSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button emptyBtn;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyNotice;

    /**
     * Refers to the root view itself; no child lookup is made for it.
     */
    @NonNull
    public final LinearLayout emptyState;

    private EmptyStateSmallBinding(@NonNull LinearLayout rootView, @NonNull Button emptyBtn,
            @NonNull ImageView emptyImage, @NonNull TextView emptyNotice,
            @NonNull LinearLayout emptyState) {
        this.rootView = rootView;
        this.emptyBtn = emptyBtn;
        this.emptyImage = emptyImage;
        this.emptyNotice = emptyNotice;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false, so parent only shapes layout parameters, and addView
     * attaches the view when asked. attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static EmptyStateSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_state_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById returns its result through an unchecked generic cast. A view of an
     * unrelated class under a required ID therefore throws ClassCastException at that assignment
     * instead of being reported as missing.
     */
    @NonNull
    public static EmptyStateSmallBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the ID that is reported.
        int id;
        missingId: {
            id = R.id.empty_btn;
            Button emptyBtn = ViewBindings.findChildViewById(rootView, id);
            if (emptyBtn == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_notice;
            TextView emptyNotice = ViewBindings.findChildViewById(rootView, id);
            if (emptyNotice == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout emptyState = (LinearLayout) rootView;

            return new EmptyStateSmallBinding((LinearLayout) rootView, emptyBtn, emptyImage, emptyNotice, emptyState);
        }
        // With empty_image absent, for example, id still holds R.id.empty_image from the last
        // assignment, so the message names that entry; the notice lookup never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
