/*
 * Gives typed access to the created-events list screen: a RecyclerView and an empty-state block
 * with a title and a notice, all inside a SwipeRefreshLayout root. inflate creates the layout and
 * passes its root to bind, which looks up each child id and throws, naming the first one that is
 * absent. The createdEventsSwipeRefresh field is the root itself, so it and getRoot return the
 * same object.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentCreatedEventsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView createdEventsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout createdEventsSwipeRefresh;

  @NonNull
  public final TextView emptyNotice;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptyTitle;

  private FragmentCreatedEventsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView createdEventsRecyclerView,
      @NonNull SwipeRefreshLayout createdEventsSwipeRefresh, @NonNull TextView emptyNotice,
      @NonNull LinearLayout emptyState, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.createdEventsRecyclerView = createdEventsRecyclerView;
    this.createdEventsSwipeRefresh = createdEventsSwipeRefresh;
    this.emptyNotice = emptyNotice;
    this.emptyState = emptyState;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root, not parent, is returned. Attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_created_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedEventsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the failed
    // lookup.
    missingId: {
      id = R.id.created_events_recycler_view;
      RecyclerView createdEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createdEventsRecyclerView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is the refresh layout. A root of a different
      // type throws ClassCastException before the remaining lookups run.
      SwipeRefreshLayout createdEventsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.empty_notice;
      TextView emptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotice == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new FragmentCreatedEventsBinding((SwipeRefreshLayout) rootView,
          createdEventsRecyclerView, createdEventsSwipeRefresh, emptyNotice, emptyState,
          emptyTitle);
    }
    // Example: if empty_state is missing, the recycler view and empty_notice lookups succeed, then
    // the third lookup breaks out and the message names empty_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
