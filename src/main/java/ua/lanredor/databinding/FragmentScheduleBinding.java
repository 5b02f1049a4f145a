/*
 * Exposes the schedule layout's views as typed, non-null fields: two RecyclerViews, a progress bar
 * and a title under a RelativeLayout root. inflate passes the new tree to bind. bind finds the
 * four children by id in field order and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same type as scheduleRecyclerView, so only the id tells the two lists apart. Swapping them in
   * the constructor call would still compile.
   */
  @NonNull
  public final RecyclerView scheduleDatesRecyclerView;

  @NonNull
  public final ProgressBar scheduleProgressBar;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView scheduleDatesRecyclerView, @NonNull ProgressBar scheduleProgressBar,
      @NonNull RecyclerView scheduleRecyclerView, @NonNull TextView scheduleTitle) {
    this.rootView = rootView;
    this.scheduleDatesRecyclerView = scheduleDatesRecyclerView;
    this.scheduleProgressBar = scheduleProgressBar;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.scheduleTitle = scheduleTitle;
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the code after it can read the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.schedule_dates_recycler_view;
      RecyclerView scheduleDatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_progress_bar;
      ProgressBar scheduleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleProgressBar == null) {
        break missingId;
      }

      id = R.id.schedule_recycler_view;
      // A layout that swapped the two list ids would still bind without error, with each field
      // pointing at the other list.
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentScheduleBinding((RelativeLayout) rootView, scheduleDatesRecyclerView,
          scheduleProgressBar, scheduleRecyclerView, scheduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with schedule_progress_bar absent, id holds R.id.schedule_progress_bar and the
    // message names it. schedule_recycler_view and schedule_title are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
