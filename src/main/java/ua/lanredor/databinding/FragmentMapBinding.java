/*
 * Binds the map screen: a constraint-layout root holding a filters area, a shadow view, a nested
 * filters-widget binding, a container for the map fragment, a list and a retry button. inflate
 * creates the tree and calls bind. bind resolves the six children in order, wraps the filters
 * widget in its own binding, and returns a binding holding all of them. It throws with the
 * resource name of the first missing id.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;
import ua.lanredor.utils.views.LoadingCapsuleButton;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filters;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View filtersBottomShadow;

  /**
   * Nested binding for an included layout, so its own children are reached through this field
   * rather than directly.
   */
  @NonNull
  public final FiltersWidgetBinding filtersWidgetWrapper;

  /**
   * Only the container view is held here. The fragment it hosts is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView mapRecyclerView;

  /**
   * A LoadingCapsuleButton, so a view with this id but another class fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final LoadingCapsuleButton mapRetrySearchBtn;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filters, @NonNull View filtersBottomShadow,
      @NonNull FiltersWidgetBinding filtersWidgetWrapper, @NonNull FragmentContainerView map,
      @NonNull RecyclerView mapRecyclerView,
      @NonNull LoadingCapsuleButton mapRetrySearchBtn) {
    this.rootView = rootView;
    this.filters = filters;
    this.filtersBottomShadow = filtersBottomShadow;
    this.filtersWidgetWrapper = filtersWidgetWrapper;
    this.map = map;
    this.mapRecyclerView = mapRecyclerView;
    this.mapRetrySearchBtn = mapRetrySearchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in the order filters, shadow, widget wrapper, map, list, retry button, and the
    // first missing one is the id reported.
    missingId: {
      id = R.id.filters;
      ConstraintLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filters_bottom_shadow;
      View filtersBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (filtersBottomShadow == null) {
        break missingId;
      }

      id = R.id.filters_widget_wrapper;
      // Found as a plain View first so it can be handed to the nested binding rather than cast to
      // a layout class.
      View filtersWidgetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersWidgetWrapper == null) {
        break missingId;
      }
      // Runs only after the null check, so FiltersWidgetBinding.bind never receives null. If that
      // layout lacks its own required children, the call throws before map and the later ids are
      // checked.
      FiltersWidgetBinding binding_filtersWidgetWrapper = FiltersWidgetBinding.bind(filtersWidgetWrapper);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_recycler_view;
      RecyclerView mapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_retry_search_btn;
      LoadingCapsuleButton mapRetrySearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapRetrySearchBtn == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentMapBinding((ConstraintLayout) rootView, filters, filtersBottomShadow,
          binding_filtersWidgetWrapper, map, mapRecyclerView, mapRetrySearchBtn);
    }
    // Reached only by a break out of the block. getResourceName turns the failing numeric id into
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
