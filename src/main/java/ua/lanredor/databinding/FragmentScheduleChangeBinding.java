/*
 * Binds the schedule-change layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_schedule_change and hands it to bind. bind looks up five child views by id in
 * a fixed order and passes them to the private constructor. Callers may also call bind directly on
 * a view they already hold. The first id that is not found stops the search and raises a
 * NullPointerException naming it, so a returned binding holds only non-null views.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.lanredor.R;

public final class FragmentScheduleChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton scheduleAddBtn;

  @NonNull
  public final RecyclerView scheduleDatesRecyclerView;

  @NonNull
  public final ProgressBar scheduleProgressBar;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public static FragmentScheduleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but always false lets the inflater derive layout params without
    // attaching; attaching happens separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_schedule_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentScheduleChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton scheduleAddBtn,
      @NonNull RecyclerView scheduleDatesRecyclerView, @NonNull ProgressBar scheduleProgressBar,
      @NonNull RecyclerView scheduleRecyclerView, @NonNull TextView scheduleTitle) {
    this.rootView = rootView;
    this.scheduleAddBtn = scheduleAddBtn;
    this.scheduleDatesRecyclerView = scheduleDatesRecyclerView;
    this.scheduleProgressBar = scheduleProgressBar;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.scheduleTitle = scheduleTitle;
  }

  @NonNull
  public static FragmentScheduleChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.schedule_add_btn;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has this id.
      FloatingActionButton scheduleAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAddBtn == null) {
        break missingId;
      }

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
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new FragmentScheduleChangeBinding((ConstraintLayout) rootView, scheduleAddBtn,
          scheduleDatesRecyclerView, scheduleProgressBar, scheduleRecyclerView, scheduleTitle);
    }
    // Example: if schedule_add_btn is found but schedule_dates_recycler_view is not, id still
    // holds R.id.schedule_dates_recycler_view, the last three lookups are skipped, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
