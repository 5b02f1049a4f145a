/*
 * Binds the fifteen child views of the fragment_create_event_free layout to typed public fields,
 * including three EditText inputs, a Switch and a ProgressBar. inflate builds the view tree and
 * passes its root to bind, or bind can be called on a root already inflated elsewhere. bind finds
 * each view by id in a fixed order, stops at the first one that is missing and throws with its
 * resource name, and otherwise builds the binding through the private constructor. The root is
 * cast to ConstraintLayout, which getRoot then returns.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * Holds references only; it keeps no listeners or state of its own, so reading the inputs or
 * toggling the progress bar goes straight to the bound views.
 */
public final class FragmentCreateEventFreeBinding implements ViewBinding {
  /**
   * Root of the inflated tree as passed to bind; returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createCreateEventBtn;

  @NonNull
  public final Button createEventRegistrationFormBtn;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final EditText editSeatLimitAmount;

  @NonNull
  public final EditText editSeatPerAttendeeLimitAmount;

  @NonNull
  public final EditText editWebLink;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup and the cast in
   * bind.
   */
  @NonNull
  public final View registrationFormDivider;

  @NonNull
  public final TextView registrationFormHowTitle;

  @NonNull
  public final TextView registrationFormTitle;

  /**
   * Bound as android.widget.Switch; the layout must declare a view that is an instance of that
   * class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch registrationRequiredSwitch;

  @NonNull
  public final TextView registrationRequiredTitle;

  @NonNull
  public final TextView seatLimitAmountTitle;

  @NonNull
  public final TextView seatPerAttendeeLimitAmountNotice;

  @NonNull
  public final TextView seatPerAttendeeLimitAmountTitle;

  /**
   * Called only from bind after every argument has been checked for null.
   */
  private FragmentCreateEventFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createCreateEventBtn, @NonNull Button createEventRegistrationFormBtn,
      @NonNull TextView detailsTitle, @NonNull EditText editSeatLimitAmount,
      @NonNull EditText editSeatPerAttendeeLimitAmount, @NonNull EditText editWebLink,
      @NonNull ProgressBar progressBar, @NonNull View registrationFormDivider,
      @NonNull TextView registrationFormHowTitle, @NonNull TextView registrationFormTitle,
      @NonNull Switch registrationRequiredSwitch, @NonNull TextView registrationRequiredTitle,
      @NonNull TextView seatLimitAmountTitle, @NonNull TextView seatPerAttendeeLimitAmountNotice,
      @NonNull TextView seatPerAttendeeLimitAmountTitle) {
    this.rootView = rootView;
    this.createCreateEventBtn = createCreateEventBtn;
    this.createEventRegistrationFormBtn = createEventRegistrationFormBtn;
    this.detailsTitle = detailsTitle;
    this.editSeatLimitAmount = editSeatLimitAmount;
    this.editSeatPerAttendeeLimitAmount = editSeatPerAttendeeLimitAmount;
    this.editWebLink = editWebLink;
    this.progressBar = progressBar;
    this.registrationFormDivider = registrationFormDivider;
    this.registrationFormHowTitle = registrationFormHowTitle;
    this.registrationFormTitle = registrationFormTitle;
    this.registrationRequiredSwitch = registrationRequiredSwitch;
    this.registrationRequiredTitle = registrationRequiredTitle;
    this.seatLimitAmountTitle = seatLimitAmountTitle;
    this.seatPerAttendeeLimitAmountNotice = seatPerAttendeeLimitAmountNotice;
    this.seatPerAttendeeLimitAmountTitle = seatPerAttendeeLimitAmountTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, not a copy or a newly found view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and attachToParent false; the returned root is not in any
   * hierarchy yet.
   */
  @NonNull
  public static FragmentCreateEventFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below; passing parent here with false lets the inflater
    // create layout params from the parent without adding the root.
    View root = inflater.inflate(R.layout.fragment_create_event_free, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, provided the root is a ConstraintLayout and all
   * fifteen ids are present beneath it.
   */
  @NonNull
  public static FragmentCreateEventFreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one listed here
      // is named in the exception.
      id = R.id.create_create_event_btn;
      Button createCreateEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (createCreateEventBtn == null) {
        break missingId;
      }

      id = R.id.create_event_registration_form_btn;
      Button createEventRegistrationFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventRegistrationFormBtn == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.edit_seat_limit_amount;
      EditText editSeatLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (editSeatLimitAmount == null) {
        break missingId;
      }

      id = R.id.edit_seat_per_attendee_limit_amount;
      EditText editSeatPerAttendeeLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (editSeatPerAttendeeLimitAmount == null) {
        break missingId;
      }

      id = R.id.edit_web_link;
      EditText editWebLink = ViewBindings.findChildViewById(rootView, id);
      if (editWebLink == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment to a typed local casts the found view; an id present on a view of another
      // class fails with a ClassCastException, not with the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registration_form_divider;
      View registrationFormDivider = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormDivider == null) {
        break missingId;
      }

      id = R.id.registration_form_how_title;
      TextView registrationFormHowTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormHowTitle == null) {
        break missingId;
      }

      id = R.id.registration_form_title;
      TextView registrationFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormTitle == null) {
        break missingId;
      }

      id = R.id.registration_required_switch;
      Switch registrationRequiredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registrationRequiredSwitch == null) {
        break missingId;
      }

      id = R.id.registration_required_title;
      TextView registrationRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationRequiredTitle == null) {
        break missingId;
      }

      id = R.id.seat_limit_amount_title;
      TextView seatLimitAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatLimitAmountTitle == null) {
        break missingId;
      }

      id = R.id.seat_per_attendee_limit_amount_notice;
      TextView seatPerAttendeeLimitAmountNotice = ViewBindings.findChildViewById(rootView, id);
      if (seatPerAttendeeLimitAmountNotice == null) {
        break missingId;
      }

      id = R.id.seat_per_attendee_limit_amount_title;
      TextView seatPerAttendeeLimitAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatPerAttendeeLimitAmountTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast here, so a root of another class
      // fails now, after all children were found.
      return new FragmentCreateEventFreeBinding((ConstraintLayout) rootView, createCreateEventBtn,
          createEventRegistrationFormBtn, detailsTitle, editSeatLimitAmount,
          editSeatPerAttendeeLimitAmount, editWebLink, progressBar, registrationFormDivider,
          registrationFormHowTitle, registrationFormTitle, registrationRequiredSwitch,
          registrationRequiredTitle, seatLimitAmountTitle, seatPerAttendeeLimitAmountNotice,
          seatPerAttendeeLimitAmountTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:id/entry name, so a missing edit_web_link yields a message ending in
    // id/edit_web_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
