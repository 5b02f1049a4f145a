/*
 * Wraps the inflated interests screen, whose root is a swipe-to-refresh layout, and gives typed
 * references to its child views. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and either returns a binding that holds them all or throws, naming the
 * first one it could not find. The empty-state child is wrapped in its own binding, so callers
 * reach its views through emptyState.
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

public final class FragmentInterestsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView interestsRecyclerView;

  @NonNull
  public final ConstraintLayout interestsRoot;

  @NonNull
  public final SwipeRefreshLayout interestsSwipeRefresh;

  private FragmentInterestsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView interestsRecyclerView,
      @NonNull ConstraintLayout interestsRoot,
      @NonNull SwipeRefreshLayout interestsSwipeRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.interestsRecyclerView = interestsRecyclerView;
    this.interestsRoot = interestsRoot;
    this.interestsSwipeRefresh = interestsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is done separately, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. EmptyStateBinding.bind can throw on its own if
      // the included layout lacks children it requires, and it does so before the remaining ids
      // are checked.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.interests_recycler_view;
      RecyclerView interestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.interests_root;
      ConstraintLayout interestsRoot = ViewBindings.findChildViewById(rootView, id);
      if (interestsRoot == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the refresh layout. A root of another
      // type fails with ClassCastException instead of the missing-view error.
      SwipeRefreshLayout interestsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentInterestsBinding((SwipeRefreshLayout) rootView, binding_emptyState,
          interestsRecyclerView, interestsRoot, interestsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
