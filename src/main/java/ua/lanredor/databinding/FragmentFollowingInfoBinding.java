/*
 * Wraps one inflated copy of the following-info layout, whose root is a SwipeRefreshLayout that
 * contains a RecyclerView. Inflate delegates to bind. Bind searches below the root for the single
 * required RecyclerView, reuses the root as the refresh field, and then builds the binding. If the
 * RecyclerView is absent, bind throws with its resource name.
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

public final class FragmentFollowingInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView interestsRecyclerView;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final SwipeRefreshLayout interestsSwipeRefresh;

  private FragmentFollowingInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView interestsRecyclerView,
      @NonNull SwipeRefreshLayout interestsSwipeRefresh) {
    this.rootView = rootView;
    this.interestsRecyclerView = interestsRecyclerView;
    this.interestsSwipeRefresh = interestsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below does any attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_following_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only one lookup can fail, so a break always leaves id on interests_recycler_view.
    missingId: {
      id = R.id.interests_recycler_view;
      RecyclerView interestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestsRecyclerView == null) {
        break missingId;
      }

      // Cast instead of searched, because findChildViewById does not match the root itself; a root
      // of another type throws ClassCastException.
      SwipeRefreshLayout interestsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentFollowingInfoBinding((SwipeRefreshLayout) rootView,
          interestsRecyclerView, interestsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
