/*
 * Wraps a layout whose root is a SwipeRefreshLayout in one object holding typed references to its
 * list, its refresh container and an included empty-state view. inflate builds the tree from
 * R.layout.fragment_archived and hands the root to bind. bind looks up the RecyclerView and the
 * empty-state view by id and wraps the latter in an EmptyStateBinding. It reuses the root itself
 * as the swipe-refresh reference and throws if either lookup comes back empty.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * <p>Class used to access the layout configuration directly from the
 * view tree. An instance can be obtained via {@link #bind(View)}.</p>
 */
public final class FragmentArchivedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView archivedRecyclerView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout archivedSwipeRefresh;

  /**
   * The view under R.id.empty_state, exposed through its own binding type rather than as a raw
   * View.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  private FragmentArchivedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView archivedRecyclerView,
      @NonNull SwipeRefreshLayout archivedSwipeRefresh, @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.archivedRecyclerView = archivedRecyclerView;
    this.archivedSwipeRefresh = archivedSwipeRefresh;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.fragment_archived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.archived_recycler_view;
      RecyclerView archivedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (archivedRecyclerView == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the root itself is the refresh layout; a
      // root of another type fails this cast with ClassCastException.
      SwipeRefreshLayout archivedSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding never receives a null view.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      return new FragmentArchivedBinding((SwipeRefreshLayout) rootView, archivedRecyclerView,
          archivedSwipeRefresh, binding_emptyState);
    }
    // Only archived_recycler_view or empty_state can be named here, since those are the only ids
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
