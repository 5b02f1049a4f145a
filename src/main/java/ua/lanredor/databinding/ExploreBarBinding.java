/*
 * Binds the explore_bar layout, whose root ConstraintLayout holds the search button, search title
 * and city texts, a shadow view and a filters container. It also holds an included filters widget
 * that gets its own nested binding. The inflate overloads inflate, optionally attach, and pass the
 * root to bind. bind looks up each child in a fixed order, recording its ID first. For the
 * included widget, it also runs FiltersWidgetBinding.bind on the found view. The binding is
 * returned only when every lookup succeeds. Otherwise a NullPointerException names the first
 * absent ID, and any failure from the nested bind propagates unchanged.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class ExploreBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout exploreBarWrapper;

    @NonNull
    public final ConstraintLayout exploreFilters;

    /**
     * Holds a nested binding rather than a View. Reach the included widget's root and children
     * through this object's own accessors and fields.
     */
    @NonNull
    public final FiltersWidgetBinding exploreFiltersWidgetWrapper;

    @NonNull
    public final ImageButton exploreSearchBtn;

    @NonNull
    public final TextView exploreSearchCity;

    @NonNull
    public final TextView exploreSearchTitle;

    /**
     * Typed as plain View, so any view class under explore_shadow binds without a cast failure.
     */
    @NonNull
    public final View exploreShadow;

    private ExploreBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout exploreBarWrapper,
            @NonNull ConstraintLayout exploreFilters,
            @NonNull FiltersWidgetBinding exploreFiltersWidgetWrapper,
            @NonNull ImageButton exploreSearchBtn, @NonNull TextView exploreSearchCity,
            @NonNull TextView exploreSearchTitle, @NonNull View exploreShadow) {
        this.rootView = rootView;
        this.exploreBarWrapper = exploreBarWrapper;
        this.exploreFilters = exploreFilters;
        this.exploreFiltersWidgetWrapper = exploreFiltersWidgetWrapper;
        this.exploreSearchBtn = exploreSearchBtn;
        this.exploreSearchCity = exploreSearchCity;
        this.exploreSearchTitle = exploreSearchTitle;
        this.exploreShadow = exploreShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so parent only supplies layout parameters. addView
     * attaches when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ExploreBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.explore_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreBarBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the ID that is reported.
        int id;
        missingId: {
            // Cast without a check before any lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException before any ID is reported.
            ConstraintLayout exploreBarWrapper = (ConstraintLayout) rootView;

            id = R.id.explore_filters;
            ConstraintLayout exploreFilters = ViewBindings.findChildViewById(rootView, id);
            if (exploreFilters == null) {
                break missingId;
            }

            id = R.id.explore_filters_widget_wrapper;
            // Fetched as a plain View so the include can be checked for presence here and reported
            // under its own ID before the nested bind runs.
            View exploreFiltersWidgetWrapper = ViewBindings.findChildViewById(rootView, id);
            if (exploreFiltersWidgetWrapper == null) {
                break missingId;
            }
            // Runs before the remaining lookups. If it throws, that exception leaves this method,
            // and explore_search_btn and the later IDs are never checked.
            FiltersWidgetBinding binding_exploreFiltersWidgetWrapper = FiltersWidgetBinding.bind(exploreFiltersWidgetWrapper);

            id = R.id.explore_search_btn;
            // findChildViewById returns its result through an unchecked generic cast, so a view of
            // another class under this ID throws ClassCastException instead of the missing-view
            // error.
            ImageButton exploreSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (exploreSearchBtn == null) {
                break missingId;
            }

            id = R.id.explore_search_city;
            TextView exploreSearchCity = ViewBindings.findChildViewById(rootView, id);
            if (exploreSearchCity == null) {
                break missingId;
            }

            id = R.id.explore_search_title;
            TextView exploreSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (exploreSearchTitle == null) {
                break missingId;
            }

            id = R.id.explore_shadow;
            View exploreShadow = ViewBindings.findChildViewById(rootView, id);
            if (exploreShadow == null) {
                break missingId;
            }

            // Passes the nested binding, not the raw included view, into the
            // exploreFiltersWidgetWrapper slot. The root is passed twice, once as rootView and
            // once as exploreBarWrapper.
            return new ExploreBarBinding((ConstraintLayout) rootView, exploreBarWrapper,
                    exploreFilters, binding_exploreFiltersWidgetWrapper, exploreSearchBtn,
                    exploreSearchCity, exploreSearchTitle, exploreShadow);
        }
        // If both the search button and the shadow were absent, the break happens with id =
        // R.id.explore_search_btn, so only that entry name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
