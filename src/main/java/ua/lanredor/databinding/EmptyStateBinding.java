/*
 * Wraps the inflated empty_state layout so callers get its root LinearLayout and four child views
 * as typed final fields. Both inflate overloads end in bind. bind looks up each required child by
 * ID in a fixed order and builds the instance only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first absent ID.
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

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button emptyBtn;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyNotice;

    /**
     * Same object as rootView: bind casts the root to fill this field instead of searching for an
     * empty_state child.
     */
    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final TextView emptyTitle;

    private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull Button emptyBtn,
            @NonNull ImageView emptyImage, @NonNull TextView emptyNotice,
            @NonNull LinearLayout emptyState, @NonNull TextView emptyTitle) {
        this.rootView = rootView;
        this.emptyBtn = emptyBtn;
        this.emptyImage = emptyImage;
        this.emptyNotice = emptyNotice;
        this.emptyState = emptyState;
        this.emptyTitle = emptyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters. Attaching happens through addView when attachToParent is true, which means a
     * null parent with attachToParent true fails there with a NullPointerException.
     */
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the ID that is reported.
        int id;
        // Every failed lookup breaks out of this block, so reaching the code after it means a
        // child was absent. With several absent, the first in the order button, image, notice,
        // title is the one reported, and the later ones are never searched.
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

            // A root that is not a LinearLayout throws ClassCastException here rather than the
            // missing-view error.
            LinearLayout emptyState = (LinearLayout) rootView;

            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            return new EmptyStateBinding((LinearLayout) rootView, emptyBtn, emptyImage, emptyNotice,
                    emptyState, emptyTitle);
        }
        // getResourceName turns the numeric ID into package:type/entry text, so the message ends
        // in something like id/empty_title rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
