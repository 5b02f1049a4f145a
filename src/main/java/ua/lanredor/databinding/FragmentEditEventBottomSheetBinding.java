/*
 * Holds typed references to the views of the fragment_edit_event_bottom_sheet layout, so callers
 * can reach them without doing their own id lookups. Callers either inflate the layout through one
 * of the inflate overloads, which pass the new root to bind, or call bind on a root they already
 * have. bind looks up each required child by resource id in a fixed order and passes them all to
 * the private constructor, so any instance holds every view. The first missing view stops binding
 * with an exception that names its resource.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class FragmentEditEventBottomSheetBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView, since bind passes the cast root for both; it is private and
   * exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The TextView and ImageButton fields come in pairs that share a prefix, such as cancelEventBtn
   * and cancelEventImageBtn; each is a separate view found by its own id, so a listener set on one
   * does not reach the other.
   */
  @NonNull
  public final TextView cancelEventBtn;

  @NonNull
  public final ImageButton cancelEventImageBtn;

  @NonNull
  public final TextView changeScheduleBtn;

  @NonNull
  public final ImageButton changeScheduleImageBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duplicateEventBtn;

  @NonNull
  public final ImageButton duplicateEventImageBtn;

  @NonNull
  public final TextView editEventBtn;

  @NonNull
  public final ImageButton editEventImageBtn;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final ImageButton messageImageBtn;

  @NonNull
  public final ImageView messageNewIcon;

  /**
   * Refers to the root view itself rather than a child, so scroll changes made here affect the
   * view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final ImageButton reportImageBtn;

  @NonNull
  public final TextView scannerBtn;

  @NonNull
  public final ImageButton scannerImageBtn;

  @NonNull
  public final TextView statisticsBtn;

  @NonNull
  public final ImageButton statisticsImageBtn;

  @NonNull
  public final TextView title;

  private FragmentEditEventBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cancelEventBtn, @NonNull ImageButton cancelEventImageBtn,
      @NonNull TextView changeScheduleBtn, @NonNull ImageButton changeScheduleImageBtn,
      @NonNull ImageButton closeBtn, @NonNull ConstraintLayout contentWrapper,
      @NonNull View divider, @NonNull TextView duplicateEventBtn,
      @NonNull ImageButton duplicateEventImageBtn, @NonNull TextView editEventBtn,
      @NonNull ImageButton editEventImageBtn, @NonNull TextView messageBtn,
      @NonNull ImageButton messageImageBtn, @NonNull ImageView messageNewIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull View popUpIndicator,
      @NonNull ProgressBar progressBar, @NonNull TextView reportBtn,
      @NonNull ImageButton reportImageBtn, @NonNull TextView scannerBtn,
      @NonNull ImageButton scannerImageBtn, @NonNull TextView statisticsBtn,
      @NonNull ImageButton statisticsImageBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelEventBtn = cancelEventBtn;
    this.cancelEventImageBtn = cancelEventImageBtn;
    this.changeScheduleBtn = changeScheduleBtn;
    this.changeScheduleImageBtn = changeScheduleImageBtn;
    this.closeBtn = closeBtn;
    this.contentWrapper = contentWrapper;
    this.divider = divider;
    this.duplicateEventBtn = duplicateEventBtn;
    this.duplicateEventImageBtn = duplicateEventImageBtn;
    this.editEventBtn = editEventBtn;
    this.editEventImageBtn = editEventImageBtn;
    this.messageBtn = messageBtn;
    this.messageImageBtn = messageImageBtn;
    this.messageNewIcon = messageNewIcon;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.progressBar = progressBar;
    this.reportBtn = reportBtn;
    this.reportImageBtn = reportImageBtn;
    this.scannerBtn = scannerBtn;
    this.scannerImageBtn = scannerImageBtn;
    this.statisticsBtn = statisticsBtn;
    this.statisticsImageBtn = statisticsImageBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Never null, because bind casts the non-null root it was given and stores it here.
    return rootView;
  }

  @NonNull
  public static FragmentEditEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching, when asked, is done by hand
    // below; parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_edit_event_bottom_sheet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null; the root is
      // added after parent's existing children.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so inflate fails rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentEditEventBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the lookup that failed. For example, if close_btn is absent, the first four
    // lookups succeed, id is set to R.id.close_btn, its lookup returns null and the break leaves
    // the block, so the message names close_btn and no later view is checked.
    missingId: {
      id = R.id.cancel_event_btn;
      TextView cancelEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelEventBtn == null) {
        break missingId;
      }

      id = R.id.cancel_event_image_btn;
      ImageButton cancelEventImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelEventImageBtn == null) {
        break missingId;
      }

      id = R.id.change_schedule_btn;
      TextView changeScheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeScheduleBtn == null) {
        break missingId;
      }

      id = R.id.change_schedule_image_btn;
      ImageButton changeScheduleImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeScheduleImageBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duplicate_event_btn;
      TextView duplicateEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (duplicateEventBtn == null) {
        break missingId;
      }

      id = R.id.duplicate_event_image_btn;
      ImageButton duplicateEventImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (duplicateEventImageBtn == null) {
        break missingId;
      }

      id = R.id.edit_event_btn;
      TextView editEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (editEventBtn == null) {
        break missingId;
      }

      id = R.id.edit_event_image_btn;
      ImageButton editEventImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (editEventImageBtn == null) {
        break missingId;
      }

      id = R.id.message_btn;
      TextView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_image_btn;
      ImageButton messageImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageImageBtn == null) {
        break missingId;
      }

      id = R.id.message_new_icon;
      ImageView messageNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageNewIcon == null) {
        break missingId;
      }

      // The root itself serves as this view, so no id lookup is made and no break can happen here;
      // the cast throws ClassCastException if the layout's root is not a NestedScrollView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pop_up_indicator;
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.report_btn;
      TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.report_image_btn;
      ImageButton reportImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportImageBtn == null) {
        break missingId;
      }

      id = R.id.scanner_btn;
      TextView scannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (scannerBtn == null) {
        break missingId;
      }

      id = R.id.scanner_image_btn;
      ImageButton scannerImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (scannerImageBtn == null) {
        break missingId;
      }

      id = R.id.statistics_btn;
      TextView statisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBtn == null) {
        break missingId;
      }

      id = R.id.statistics_image_btn;
      ImageButton statisticsImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (statisticsImageBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; the root is cast again and passed both
      // as rootView and as nestedScrollView.
      return new FragmentEditEventBottomSheetBinding((NestedScrollView) rootView, cancelEventBtn,
          cancelEventImageBtn, changeScheduleBtn, changeScheduleImageBtn, closeBtn, contentWrapper,
          divider, duplicateEventBtn, duplicateEventImageBtn, editEventBtn, editEventImageBtn,
          messageBtn, messageImageBtn, messageNewIcon, nestedScrollView, popUpIndicator,
          progressBar, reportBtn, reportImageBtn, scannerBtn, scannerImageBtn, statisticsBtn,
          statisticsImageBtn, title);
    }
    // getResourceName returns the full package:type/entry name of id, so the message shows the id
    // as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers need no
    // null check on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
