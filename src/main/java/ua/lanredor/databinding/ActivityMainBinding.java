/*
 * View binding for the activity_main layout, whose ConstraintLayout root holds a toolbar, a
 * horizontal progress bar, a fragment container for navigation, a bottom navigation bar with its
 * shadow, a message area and a new-version text. inflate creates the tree and bind resolves eight
 * children by id in a fixed order, stopping at the first one missing. The root itself is exposed
 * twice, through getRoot and as mainContainer.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ua.lanredor.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ProgressBar horizontalProgressBar;
    @NonNull
    public final BottomNavigationView mainBottomNavigation;
    @NonNull
    public final View mainBottomShadow;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final TextView mainMessageText;
    @NonNull
    public final RelativeLayout mainMessageWrapper;
    @NonNull
    public final FragmentContainerView mainNavigationFragment;
    @NonNull
    public final TextView mainNewVersionText;
    @NonNull
    public final Toolbar mainToolbar;
    /**
     * Same object as mainContainer; kept private and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar horizontalProgressBar, @NonNull BottomNavigationView mainBottomNavigation, @NonNull View mainBottomShadow, @NonNull ConstraintLayout mainContainer, @NonNull TextView mainMessageText, @NonNull RelativeLayout mainMessageWrapper, @NonNull FragmentContainerView mainNavigationFragment, @NonNull TextView mainNewVersionText, @NonNull Toolbar mainToolbar) {
        this.rootView = rootView;
        this.horizontalProgressBar = horizontalProgressBar;
        this.mainBottomNavigation = mainBottomNavigation;
        this.mainBottomShadow = mainBottomShadow;
        this.mainContainer = mainContainer;
        this.mainMessageText = mainMessageText;
        this.mainMessageWrapper = mainMessageWrapper;
        this.mainNavigationFragment = mainNavigationFragment;
        this.mainNewVersionText = mainNewVersionText;
        this.mainToolbar = mainToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Yields an unattached root with no parent, so it gets no parent-derived layout params.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is a separate step so
        // bind always receives the layout root. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when one returns null the throw at the end
        // reports the id of that very view.
        int id = R.id.horizontal_progress_bar;
        ProgressBar horizontalProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (horizontalProgressBar != null) {
            id = R.id.main_bottom_navigation;
            BottomNavigationView mainBottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (mainBottomNavigation != null) {
                id = R.id.main_bottom_shadow;
                // Kept as a plain View, so any view type carrying this id is accepted.
                View mainBottomShadow = ViewBindings.findChildViewById(rootView, id);
                if (mainBottomShadow != null) {
                    // The container is the root itself, so it needs no lookup and can never be the
                    // missing view.
                    ConstraintLayout mainContainer = (ConstraintLayout) rootView;
                    id = R.id.main_message_text;
                    TextView mainMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (mainMessageText != null) {
                        id = R.id.main_message_wrapper;
                        RelativeLayout mainMessageWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mainMessageWrapper != null) {
                            id = R.id.main_navigation_fragment;
                            // Only null is checked, so a view with this id that is not a
                            // FragmentContainerView throws ClassCastException.
                            FragmentContainerView mainNavigationFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                            if (mainNavigationFragment != null) {
                                id = R.id.main_new_version_text;
                                TextView mainNewVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (mainNewVersionText != null) {
                                    id = R.id.main_toolbar;
                                    Toolbar mainToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    // Reached only when all eight lookups succeed. Example: if
                                    // main_message_wrapper is absent, the chain stops there with
                                    // id still set to it, and the fragment container, new-version
                                    // text and toolbar are never searched.
                                    if (mainToolbar != null) {
                                        return new ActivityMainBinding((ConstraintLayout) rootView, horizontalProgressBar, mainBottomNavigation, mainBottomShadow, mainContainer, mainMessageText, mainMessageWrapper, mainNavigationFragment, mainNewVersionText, mainToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
