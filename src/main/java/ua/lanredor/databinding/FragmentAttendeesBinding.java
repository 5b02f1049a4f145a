/*
 * Wraps a layout whose root is a SwipeRefreshLayout in one object holding typed references to a
 * count label, a RecyclerView and the refresh container. inflate builds the tree from
 * R.layout.fragment_attendees and hands the root to bind. bind finds the two child views by id and
 * reuses the root itself as the swipe-refresh reference. If either child is missing it throws with
 * that view's resource name.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public final class FragmentAttendeesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView attendeesCount;

  @NonNull
  public final RecyclerView attendeesRecyclerView;

  /**
   * Same object as rootView; bind stores the cast root here instead of looking it up, so this
   * field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout attendeesSwipeRefresh;

  private FragmentAttendeesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView attendeesCount, @NonNull RecyclerView attendeesRecyclerView,
      @NonNull SwipeRefreshLayout attendeesSwipeRefresh) {
    this.rootView = rootView;
    this.attendeesCount = attendeesCount;
    this.attendeesRecyclerView = attendeesRecyclerView;
    this.attendeesSwipeRefresh = attendeesSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides the message: if both attendees_count and attendees_recycler_view
    // are missing, only attendees_count is reported, since its check runs first.
    missingId: {
      id = R.id.attendees_count;
      TextView attendeesCount = ViewBindings.findChildViewById(rootView, id);
      if (attendeesCount == null) {
        break missingId;
      }

      id = R.id.attendees_recycler_view;
      RecyclerView attendeesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attendeesRecyclerView == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; a root that is not a SwipeRefreshLayout fails
      // here with ClassCastException.
      SwipeRefreshLayout attendeesSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAttendeesBinding((SwipeRefreshLayout) rootView, attendeesCount,
          attendeesRecyclerView, attendeesSwipeRefresh);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
