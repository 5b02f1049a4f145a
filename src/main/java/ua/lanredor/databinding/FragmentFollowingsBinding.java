/*
 * Wraps one inflated copy of the followings layout, whose root is a SwipeRefreshLayout holding an
 * embedded empty-state layout, a RecyclerView and a ConstraintLayout. Bind searches for each child
 * in field order, wraps the empty-state view in its own EmptyStateBinding, and builds the binding
 * only after all lookups succeed. Inflate overloads differ only in whether a parent supplies
 * layout params and receives the root.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentFollowingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the empty-state views through
   * emptyState's own fields.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView followingsRecyclerView;

  @NonNull
  public final ConstraintLayout followingsRoot;

  @NonNull
  public final SwipeRefreshLayout followingsSwipeRefresh;

  private FragmentFollowingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView followingsRecyclerView,
      @NonNull ConstraintLayout followingsRoot,
      @NonNull SwipeRefreshLayout followingsSwipeRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.followingsRecyclerView = followingsRecyclerView;
    this.followingsRoot = followingsRoot;
    this.followingsSwipeRefresh = followingsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root as the layout's own;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_state;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are found by the nested bind call.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups. Any failure inside
      // EmptyStateBinding.bind therefore surfaces before followings_recycler_view or
      // followings_root is checked.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.followings_recycler_view;
      RecyclerView followingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.followings_root;
      ConstraintLayout followingsRoot = ViewBindings.findChildViewById(rootView, id);
      if (followingsRoot == null) {
        break missingId;
      }

      // The root stands in for the refresh layout, and the cast throws ClassCastException for any
      // other root type.
      SwipeRefreshLayout followingsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentFollowingsBinding((SwipeRefreshLayout) rootView, binding_emptyState,
          followingsRecyclerView, followingsRoot, followingsSwipeRefresh);
    }
    // Reports the id from the last step that broke out, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
