/*
 * Binds the collapsed explore bar layout to typed view references. Both inflate overloads build
 * the view tree from R.layout.explore_bar_collapsed and pass it to bind. bind resolves each
 * required id in turn and either returns a holder whose fields are all non-null or throws naming
 * the first id it could not find. The filters widget child is wrapped through
 * FiltersWidgetBinding.bind, so that widget's own required view is checked in the same pass.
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

public final class ExploreBarCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout root is exposed under this name too.
   */
  @NonNull
  public final ConstraintLayout exploreBarWrapper;

  @NonNull
  public final ConstraintLayout exploreFilters;

  /**
   * Holds the nested binding rather than the raw view, so the widget's inner view is reached
   * through it.
   */
  @NonNull
  public final FiltersWidgetBinding exploreFiltersWidgetWrapper;

  @NonNull
  public final ImageButton exploreSearchBtn;

  @NonNull
  public final TextView exploreSearchCity;

  @NonNull
  public final TextView exploreSearchTitle;

  @NonNull
  public final View exploreShadow;

  private ExploreBarCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exploreBarWrapper, @NonNull ConstraintLayout exploreFilters,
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
  public static ExploreBarCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBarCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, which bind needs.
    // Attaching is done separately below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.explore_bar_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreBarCollapsedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because ViewBindings.findChildViewById scans only
      // the root's descendants and never matches the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout exploreBarWrapper = (ConstraintLayout) rootView;

      id = R.id.explore_filters;
      ConstraintLayout exploreFilters = ViewBindings.findChildViewById(rootView, id);
      if (exploreFilters == null) {
        break missingId;
      }

      id = R.id.explore_filters_widget_wrapper;
      View exploreFiltersWidgetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (exploreFiltersWidgetWrapper == null) {
        break missingId;
      }
      // If the widget's own required view is absent, this call throws naming that inner id, and
      // the remaining ids below are never checked.
      FiltersWidgetBinding binding_exploreFiltersWidgetWrapper = FiltersWidgetBinding.bind(exploreFiltersWidgetWrapper);

      id = R.id.explore_search_btn;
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

      return new ExploreBarCollapsedBinding((ConstraintLayout) rootView, exploreBarWrapper,
          exploreFilters, binding_exploreFiltersWidgetWrapper, exploreSearchBtn, exploreSearchCity,
          exploreSearchTitle, exploreShadow);
    }
    // Reached only through a break, with id still holding the lookup that returned null, so the
    // message names that resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
