/*
 * Wraps an inflated schedule-item form layout in one object holding typed references to its
 * seventeen views: four EditText inputs, one NestedScrollView and twelve TextViews for titles,
 * character counts and error labels. inflate builds the view tree from
 * R.layout.fragment_add_schedule_item and passes its root to bind. bind looks up each view by id
 * beneath the root and stores them all through the private constructor. If any lookup fails it
 * throws, so a returned instance never holds a null reference. Nothing is shared between
 * instances, and the references never change after construction.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * <p>Class used to access the layout configuration directly from the
 * view tree. An instance can be obtained via {@link #bind(View)}.</p>
 */
public final class FragmentAddScheduleItemBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot(); bind() casts the supplied root to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionCount;

  @NonNull
  public final TextView descriptionEditTextError;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Only the reference is stored; reading, validating or reacting to the typed text is up to
   * callers.
   */
  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editEndTime;

  @NonNull
  public final EditText editStartTime;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView endTimeError;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView mainInfoTitle;

  /**
   * Found by id beneath the root, so it is a descendant of the LinearLayout and not the root
   * itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView startTimeError;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView titleEditTextError;

  /**
   * Private, so instances come only from bind(), which passes in views it has already checked for
   * null.
   */
  private FragmentAddScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionCount, @NonNull TextView descriptionEditTextError,
      @NonNull TextView descriptionTitle, @NonNull EditText editDescription,
      @NonNull EditText editEndTime, @NonNull EditText editStartTime, @NonNull EditText editTitle,
      @NonNull TextView endTimeError, @NonNull TextView endTimeTitle,
      @NonNull TextView eventTitle, @NonNull TextView mainInfoTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView startTimeError,
      @NonNull TextView startTimeTitle, @NonNull TextView timeTitle, @NonNull TextView titleCount,
      @NonNull TextView titleEditTextError) {
    this.rootView = rootView;
    this.descriptionCount = descriptionCount;
    this.descriptionEditTextError = descriptionEditTextError;
    this.descriptionTitle = descriptionTitle;
    this.editDescription = editDescription;
    this.editEndTime = editEndTime;
    this.editStartTime = editStartTime;
    this.editTitle = editTitle;
    this.endTimeError = endTimeError;
    this.endTimeTitle = endTimeTitle;
    this.eventTitle = eventTitle;
    this.mainInfoTitle = mainInfoTitle;
    this.nestedScrollView = nestedScrollView;
    this.startTimeError = startTimeError;
    this.startTimeTitle = startTimeTitle;
    this.timeTitle = timeTitle;
    this.titleCount = titleCount;
    this.titleEditTextError = titleEditTextError;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes wait until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the layout root, and bind would search the wrong view; passing the parent still
    // lets it build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_add_schedule_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddScheduleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so at a break id still names the view that failed; the
    // checks run in field order, so when several views are missing only the first in that order is
    // reported.
    missingId: {
      id = R.id.description_count;
      TextView descriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCount == null) {
        break missingId;
      }

      id = R.id.description_edit_text_error;
      TextView descriptionEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditTextError == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_end_time;
      EditText editEndTime = ViewBindings.findChildViewById(rootView, id);
      if (editEndTime == null) {
        break missingId;
      }

      id = R.id.edit_start_time;
      EditText editStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editStartTime == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.end_time_error;
      TextView endTimeError = ViewBindings.findChildViewById(rootView, id);
      if (endTimeError == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.main_info_title;
      TextView mainInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.start_time_error;
      TextView startTimeError = ViewBindings.findChildViewById(rootView, id);
      if (startTimeError == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.title_edit_text_error;
      TextView titleEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (titleEditTextError == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null views.
      return new FragmentAddScheduleItemBinding((LinearLayout) rootView, descriptionCount,
          descriptionEditTextError, descriptionTitle, editDescription, editEndTime, editStartTime,
          editTitle, endTimeError, endTimeTitle, eventTitle, mainInfoTitle, nestedScrollView,
          startTimeError, startTimeTitle, timeTitle, titleCount, titleEditTextError);
    }
    // Example: if every view up to edit_end_time exists but edit_start_time does not, id still
    // holds R.id.edit_start_time, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
