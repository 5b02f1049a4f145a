/*
 * Holds typed references to 26 views of the fragment_message layout, among them the cause editor,
 * five status radio buttons each with its own notice text, the attachment check box, the send
 * button, and the progress and error views. Either inflate overload builds the layout and hands
 * its root to bind. bind finds the views in a fixed order and stops at the first missing one with
 * a NullPointerException naming its id. Only bind calls the private constructor, so every instance
 * holds a full set of non-null views, and getRoot returns the LinearLayout at the top.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the view returned by getRoot; bind searches under it for each
   * of the 26 public fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox attachmentCheckBox;

  @NonNull
  public final TextView attachmentNotice;

  @NonNull
  public final TextView causeCount;

  @NonNull
  public final TextView causeTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText editCause;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView howTitle;

  /**
   * Found by id under the root like the other views, so it is a descendant of the LinearLayout
   * root, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recipientDescription;

  @NonNull
  public final TextView recipientNotice;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView statusCancelledNotice;

  @NonNull
  public final RadioButton statusCancelledRadioBtn;

  @NonNull
  public final TextView statusPaidNotice;

  @NonNull
  public final RadioButton statusPaidRadioBtn;

  @NonNull
  public final RadioGroup statusRadioBtnsGroup;

  @NonNull
  public final TextView statusRefundedNotice;

  @NonNull
  public final RadioButton statusRefundedRadioBtn;

  @NonNull
  public final TextView statusRegisteredNotice;

  @NonNull
  public final RadioButton statusRegisteredRadioBtn;

  @NonNull
  public final TextView statusScannedNotice;

  @NonNull
  public final RadioButton statusScannedRadioBtn;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failing
   * in bind.
   */
  @NonNull
  public final View titleDivider;

  /**
   * Reached only from bind after all 26 lookups succeed, so each final field gets a non-null view
   * that is never reassigned.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox attachmentCheckBox, @NonNull TextView attachmentNotice,
      @NonNull TextView causeCount, @NonNull TextView causeTitle, @NonNull TextView description,
      @NonNull EditText editCause, @NonNull TextView errorText, @NonNull TextView howTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView recipientDescription, @NonNull TextView recipientNotice,
      @NonNull Button sendBtn, @NonNull TextView statusCancelledNotice,
      @NonNull RadioButton statusCancelledRadioBtn, @NonNull TextView statusPaidNotice,
      @NonNull RadioButton statusPaidRadioBtn, @NonNull RadioGroup statusRadioBtnsGroup,
      @NonNull TextView statusRefundedNotice, @NonNull RadioButton statusRefundedRadioBtn,
      @NonNull TextView statusRegisteredNotice, @NonNull RadioButton statusRegisteredRadioBtn,
      @NonNull TextView statusScannedNotice, @NonNull RadioButton statusScannedRadioBtn,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.attachmentCheckBox = attachmentCheckBox;
    this.attachmentNotice = attachmentNotice;
    this.causeCount = causeCount;
    this.causeTitle = causeTitle;
    this.description = description;
    this.editCause = editCause;
    this.errorText = errorText;
    this.howTitle = howTitle;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recipientDescription = recipientDescription;
    this.recipientNotice = recipientNotice;
    this.sendBtn = sendBtn;
    this.statusCancelledNotice = statusCancelledNotice;
    this.statusCancelledRadioBtn = statusCancelledRadioBtn;
    this.statusPaidNotice = statusPaidNotice;
    this.statusPaidRadioBtn = statusPaidRadioBtn;
    this.statusRadioBtnsGroup = statusRadioBtnsGroup;
    this.statusRefundedNotice = statusRefundedNotice;
    this.statusRefundedRadioBtn = statusRefundedRadioBtn;
    this.statusRegisteredNotice = statusRegisteredNotice;
    this.statusRegisteredRadioBtn = statusRegisteredRadioBtn;
    this.statusScannedNotice = statusScannedNotice;
    this.statusScannedRadioBtn = statusScannedRadioBtn;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parameters from a container;
   * fragments and lists that have a parent should use the three-argument form.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added to it with
   * addView. With false, attaching the root is left to the caller.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment set to false lets the inflater build layout parameters for
    // the root from the parent's type while still returning the layout's own top view, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, after any addView above has already put the
    // root into the parent.
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, as long as its root is a LinearLayout and all 26 ids are
   * found under it. Lookups run in field order, and the first absent id ends the search.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block has no way out except the final return or a break. A break jumps to the
    // lines after the block, with id still holding the id just looked up.
    missingId: {
      id = R.id.attachment_check_box;
      AppCompatCheckBox attachmentCheckBox = ViewBindings.findChildViewById(rootView, id);
      // A view that exists under this id but is not an AppCompatCheckBox does not reach this
      // check. It fails with a ClassCastException on the assignment above.
      if (attachmentCheckBox == null) {
        break missingId;
      }

      id = R.id.attachment_notice;
      TextView attachmentNotice = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNotice == null) {
        break missingId;
      }

      id = R.id.cause_count;
      TextView causeCount = ViewBindings.findChildViewById(rootView, id);
      if (causeCount == null) {
        break missingId;
      }

      id = R.id.cause_title;
      TextView causeTitle = ViewBindings.findChildViewById(rootView, id);
      if (causeTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_cause;
      EditText editCause = ViewBindings.findChildViewById(rootView, id);
      // For example, if edit_cause were absent, the five lookups before it would succeed and the
      // break here would leave id set to R.id.edit_cause. The exception would name that id, and
      // later ids would never be checked.
      if (editCause == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.how_title;
      TextView howTitle = ViewBindings.findChildViewById(rootView, id);
      if (howTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipient_description;
      TextView recipientDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipientDescription == null) {
        break missingId;
      }

      id = R.id.recipient_notice;
      TextView recipientNotice = ViewBindings.findChildViewById(rootView, id);
      if (recipientNotice == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.status_cancelled_notice;
      TextView statusCancelledNotice = ViewBindings.findChildViewById(rootView, id);
      if (statusCancelledNotice == null) {
        break missingId;
      }

      id = R.id.status_cancelled_radio_btn;
      RadioButton statusCancelledRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusCancelledRadioBtn == null) {
        break missingId;
      }

      id = R.id.status_paid_notice;
      TextView statusPaidNotice = ViewBindings.findChildViewById(rootView, id);
      if (statusPaidNotice == null) {
        break missingId;
      }

      id = R.id.status_paid_radio_btn;
      RadioButton statusPaidRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusPaidRadioBtn == null) {
        break missingId;
      }

      id = R.id.status_radio_btns_group;
      RadioGroup statusRadioBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusRadioBtnsGroup == null) {
        break missingId;
      }

      id = R.id.status_refunded_notice;
      TextView statusRefundedNotice = ViewBindings.findChildViewById(rootView, id);
      if (statusRefundedNotice == null) {
        break missingId;
      }

      id = R.id.status_refunded_radio_btn;
      RadioButton statusRefundedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusRefundedRadioBtn == null) {
        break missingId;
      }

      id = R.id.status_registered_notice;
      TextView statusRegisteredNotice = ViewBindings.findChildViewById(rootView, id);
      if (statusRegisteredNotice == null) {
        break missingId;
      }

      id = R.id.status_registered_radio_btn;
      RadioButton statusRegisteredRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusRegisteredRadioBtn == null) {
        break missingId;
      }

      id = R.id.status_scanned_notice;
      TextView statusScannedNotice = ViewBindings.findChildViewById(rootView, id);
      if (statusScannedNotice == null) {
        break missingId;
      }

      id = R.id.status_scanned_radio_btn;
      RadioButton statusScannedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusScannedRadioBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A root of another
      // type therefore passes all the null checks and then fails with a ClassCastException instead
      // of the missing-view error.
      return new FragmentMessageBinding((LinearLayout) rootView, attachmentCheckBox,
          attachmentNotice, causeCount, causeTitle, description, editCause, errorText, howTitle,
          nestedScrollView, progressBar, recipientDescription, recipientNotice, sendBtn,
          statusCancelledNotice, statusCancelledRadioBtn, statusPaidNotice, statusPaidRadioBtn,
          statusRadioBtnsGroup, statusRefundedNotice, statusRefundedRadioBtn,
          statusRegisteredNotice, statusRegisteredRadioBtn, statusScannedNotice,
          statusScannedRadioBtn, title, titleDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // ua.lanredor:id/send_btn when the send button is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is already inside a parent if
   * inflate ran with attachToParent true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
