/*
 * Binds the schedule entry layout. inflate creates the tree, bind finds its six required children
 * by ID inside a labeled block, and the private constructor stores them. The three stepper fields
 * are plain Views, while the time, title and description are TextViews. Any absent ID stops
 * binding with a NullPointerException naming it, and the root must be a ConstraintLayout.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

// ViewBinding for the schedule event layout used as recycler view item.
public final class RecyclerScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the layout may use any view class for this ID without breaking the lookup
   * or the field type.
   */
  @NonNull
  public final View scheduleBottomStepperView;

  @NonNull
  public final TextView scheduleDescriptionText;

  @NonNull
  public final View scheduleStepperCircle;

  @NonNull
  public final TextView scheduleTimeText;

  @NonNull
  public final TextView scheduleTitleText;

  @NonNull
  public final View scheduleTopStepperView;

  /**
   * Private; only bind calls it, after every child lookup has returned non-null.
   */
  private RecyclerScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View scheduleBottomStepperView, @NonNull TextView scheduleDescriptionText,
      @NonNull View scheduleStepperCircle, @NonNull TextView scheduleTimeText,
      @NonNull TextView scheduleTitleText, @NonNull View scheduleTopStepperView) {
    this.rootView = rootView;
    this.scheduleBottomStepperView = scheduleBottomStepperView;
    this.scheduleDescriptionText = scheduleDescriptionText;
    this.scheduleStepperCircle = scheduleStepperCircle;
    this.scheduleTimeText = scheduleTimeText;
    this.scheduleTitleText = scheduleTitleText;
    this.scheduleTopStepperView = scheduleTopStepperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container, and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent instead
    // of the inflated root. Attaching is done by addView instead, so the same root reaches bind
    // either way.
    View root = inflater.inflate(R.layout.recycler_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScheduleItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.schedule_bottom_stepper_view;
      // Lookups run in a fixed order, so if both stepper views are missing,
      // schedule_bottom_stepper_view is the one reported.
      View scheduleBottomStepperView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBottomStepperView == null) {
        break missingId;
      }

      id = R.id.schedule_description_text;
      TextView scheduleDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDescriptionText == null) {
        break missingId;
      }

      id = R.id.schedule_stepper_circle;
      View scheduleStepperCircle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStepperCircle == null) {
        break missingId;
      }

      id = R.id.schedule_time_text;
      TextView scheduleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeText == null) {
        break missingId;
      }

      id = R.id.schedule_title_text;
      TextView scheduleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitleText == null) {
        break missingId;
      }

      id = R.id.schedule_top_stepper_view;
      View scheduleTopStepperView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTopStepperView == null) {
        break missingId;
      }

      // Only reachable once all six lookups succeed.
      return new RecyclerScheduleItemBinding((ConstraintLayout) rootView,
          scheduleBottomStepperView, scheduleDescriptionText, scheduleStepperCircle,
          scheduleTimeText, scheduleTitleText, scheduleTopStepperView);
    }
    // getResourceName gives the full resource name; for example, an absent schedule_time_text
    // yields a message ending in id/schedule_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
