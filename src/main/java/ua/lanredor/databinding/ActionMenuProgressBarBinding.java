/*
 * View binding for the action_menu_progress_bar layout: it inflates the layout or wraps an already
 * inflated root, finds its single progress bar by id and keeps it beside the LinearLayout root.
 * Both inflate overloads funnel into bind, so the lookup and its failure rule live in one place.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class ActionMenuProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar menuLoadingProgressBar;

    private ActionMenuProgressBarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar menuLoadingProgressBar) {
        this.rootView = rootView;
        this.menuLoadingProgressBar = menuLoadingProgressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionMenuProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionMenuProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; attaching happens separately so bind
        // gets the layout root, not the parent. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.action_menu_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionMenuProgressBarBinding bind(@NonNull View rootView) {
        ProgressBar menuLoadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.menu_loading_progress_bar);
        if (menuLoadingProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.menu_loading_progress_bar)));
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new ActionMenuProgressBarBinding((LinearLayout) rootView, menuLoadingProgressBar);
    }
}
