/*
 * Groups the views of the popular-list layout behind typed fields on a CoordinatorLayout root.
 * Each inflate overload inflates the layout and hands its root to bind. bind looks up five
 * children by id in order, wraps the empty_state child in an EmptyStateBinding, and throws naming
 * the first id it cannot find. Only a full set of views reaches the private constructor.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;
import ua.lanredor.utils.views.ExploreBar;
import ua.lanredor.utils.views.RectangleButton;

public final class FragmentPopularBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Stores a nested binding for the empty_state view rather than the view itself.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RectangleButton popularMapBtn;

  @NonNull
  public final RecyclerView popularRecyclerView;

  @NonNull
  public final ExploreBar popularSearchBar;

  @NonNull
  public final SwipeRefreshLayout popularSwipeRefresh;

  private FragmentPopularBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RectangleButton popularMapBtn,
      @NonNull RecyclerView popularRecyclerView, @NonNull ExploreBar popularSearchBar,
      @NonNull SwipeRefreshLayout popularSwipeRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.popularMapBtn = popularMapBtn;
    this.popularRecyclerView = popularRecyclerView;
    this.popularSearchBar = popularSearchBar;
    this.popularSwipeRefresh = popularSwipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root and parent only supplies
   * layout params. addView then attaches it when requested, keeping bind on the root.
   */
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the next four lookups.
      // It is therefore built even when a later view is missing and bind throws.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.popular_map_btn;
      RectangleButton popularMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (popularMapBtn == null) {
        break missingId;
      }

      id = R.id.popular_recycler_view;
      RecyclerView popularRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular_search_bar;
      ExploreBar popularSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchBar == null) {
        break missingId;
      }

      id = R.id.popular_swipe_refresh;
      SwipeRefreshLayout popularSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (popularSwipeRefresh == null) {
        break missingId;
      }

      // Casting requires a CoordinatorLayout root; another root type throws ClassCastException
      // here.
      return new FragmentPopularBinding((CoordinatorLayout) rootView, binding_emptyState,
          popularMapBtn, popularRecyclerView, popularSearchBar, popularSwipeRefresh);
    }
    // Example: with empty_state and popular_map_btn present but popular_recycler_view absent, id
    // holds R.id.popular_recycler_view and the message ends in id/popular_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
