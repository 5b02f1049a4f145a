/*
 * Gives typed, final references to the 26 required views of the fragment_create_event_paid layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and hand its root
 * to bind. bind looks the ids up in alphabetical order and calls the private constructor only when
 * all of them are found. The first missing id stops the lookups and is reported by resource name
 * in a NullPointerException, so a caller gets either a fully populated binding or an exception.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentCreateEventPaidBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type so callers need no cast; bind
   * performs that cast once on the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addEventPriceBtn;

  @NonNull
  public final ImageView blinkPaymentsImageBtn;

  @NonNull
  public final ImageView blinkPaymentsInfo;

  @NonNull
  public final TextView blinkPaymentsSubtitle;

  @NonNull
  public final TextView blinkPaymentsTitle;

  @NonNull
  public final ConstraintLayout blinkPaymentsWrapper;

  @NonNull
  public final Button createCreateEventBtn;

  @NonNull
  public final RadioGroup createEventPriceRadioBtnsGroup;

  @NonNull
  public final Button createEventRegistrationFormBtn;

  @NonNull
  public final TextView editWebError;

  @NonNull
  public final EditText editWebLink;

  /**
   * Typed as AppCompatCheckBox rather than CheckBox, so the view under offer_check_box must be
   * that class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox offerCheckBox;

  @NonNull
  public final TextView offerNotice;

  @NonNull
  public final ImageView otherPaymentsImageBtn;

  @NonNull
  public final TextView otherPaymentsSubtitle;

  @NonNull
  public final TextView otherPaymentsTitle;

  @NonNull
  public final ConstraintLayout otherPaymentsWrapper;

  /**
   * Declared as plain View, like pricesDivider and registrationFormDivider, so for these three
   * fields bind checks only that the id exists, not the view's class.
   */
  @NonNull
  public final View paymentsTypeDivider;

  @NonNull
  public final TextView paymentsTypeTitle;

  @NonNull
  public final View pricesDivider;

  /**
   * Bind checks only that this view exists and is a RecyclerView.
   */
  @NonNull
  public final RecyclerView pricesRecyclerView;

  /**
   * Bind checks only that this view exists and is a ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View registrationFormDivider;

  @NonNull
  public final TextView registrationFormHowTitle;

  @NonNull
  public final TextView registrationFormTitle;

  @NonNull
  public final TextView ticketsTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies a non-null view
   * for every parameter. The fields are final and keep these references for the life of the
   * binding.
   */
  private FragmentCreateEventPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addEventPriceBtn, @NonNull ImageView blinkPaymentsImageBtn,
      @NonNull ImageView blinkPaymentsInfo, @NonNull TextView blinkPaymentsSubtitle,
      @NonNull TextView blinkPaymentsTitle, @NonNull ConstraintLayout blinkPaymentsWrapper,
      @NonNull Button createCreateEventBtn, @NonNull RadioGroup createEventPriceRadioBtnsGroup,
      @NonNull Button createEventRegistrationFormBtn, @NonNull TextView editWebError,
      @NonNull EditText editWebLink, @NonNull AppCompatCheckBox offerCheckBox,
      @NonNull TextView offerNotice, @NonNull ImageView otherPaymentsImageBtn,
      @NonNull TextView otherPaymentsSubtitle, @NonNull TextView otherPaymentsTitle,
      @NonNull ConstraintLayout otherPaymentsWrapper, @NonNull View paymentsTypeDivider,
      @NonNull TextView paymentsTypeTitle, @NonNull View pricesDivider,
      @NonNull RecyclerView pricesRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull View registrationFormDivider, @NonNull TextView registrationFormHowTitle,
      @NonNull TextView registrationFormTitle, @NonNull TextView ticketsTitle) {
    this.rootView = rootView;
    this.addEventPriceBtn = addEventPriceBtn;
    this.blinkPaymentsImageBtn = blinkPaymentsImageBtn;
    this.blinkPaymentsInfo = blinkPaymentsInfo;
    this.blinkPaymentsSubtitle = blinkPaymentsSubtitle;
    this.blinkPaymentsTitle = blinkPaymentsTitle;
    this.blinkPaymentsWrapper = blinkPaymentsWrapper;
    this.createCreateEventBtn = createCreateEventBtn;
    this.createEventPriceRadioBtnsGroup = createEventPriceRadioBtnsGroup;
    this.createEventRegistrationFormBtn = createEventRegistrationFormBtn;
    this.editWebError = editWebError;
    this.editWebLink = editWebLink;
    this.offerCheckBox = offerCheckBox;
    this.offerNotice = offerNotice;
    this.otherPaymentsImageBtn = otherPaymentsImageBtn;
    this.otherPaymentsSubtitle = otherPaymentsSubtitle;
    this.otherPaymentsTitle = otherPaymentsTitle;
    this.otherPaymentsWrapper = otherPaymentsWrapper;
    this.paymentsTypeDivider = paymentsTypeDivider;
    this.paymentsTypeTitle = paymentsTypeTitle;
    this.pricesDivider = pricesDivider;
    this.pricesRecyclerView = pricesRecyclerView;
    this.progressBar = progressBar;
    this.registrationFormDivider = registrationFormDivider;
    this.registrationFormHowTitle = registrationFormHowTitle;
    this.registrationFormTitle = registrationFormTitle;
    this.ticketsTitle = ticketsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without parent-derived layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so LayoutInflater returns the layout's own
    // root; the parent, when given, only supplies layout params. Attaching is then done by hand
    // below, so bind always receives this root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_event_paid, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventPaidBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break out of this labelled block leaves id
    // naming the first view not found. For example, if offer_notice were absent, the eleven
    // lookups before it succeed, the twelfth breaks, and the remaining ones never run.
    missingId: {
      id = R.id.add_event_price_btn;
      // findChildViewById walks rootView's descendants and returns null when the id is absent. The
      // result is cast to the declared type on assignment, so a view of the wrong class raises
      // ClassCastException rather than reaching the break.
      Button addEventPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addEventPriceBtn == null) {
        break missingId;
      }

      id = R.id.blink_payments_image_btn;
      ImageView blinkPaymentsImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (blinkPaymentsImageBtn == null) {
        break missingId;
      }

      id = R.id.blink_payments_info;
      ImageView blinkPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (blinkPaymentsInfo == null) {
        break missingId;
      }

      id = R.id.blink_payments_subtitle;
      TextView blinkPaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (blinkPaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.blink_payments_title;
      TextView blinkPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (blinkPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.blink_payments_wrapper;
      // The search covers the whole subtree under rootView, so where a view sits, inside a wrapper
      // like this one or not, does not change how bind finds it.
      ConstraintLayout blinkPaymentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (blinkPaymentsWrapper == null) {
        break missingId;
      }

      id = R.id.create_create_event_btn;
      Button createCreateEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (createCreateEventBtn == null) {
        break missingId;
      }

      id = R.id.create_event_price_radio_btns_group;
      RadioGroup createEventPriceRadioBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (createEventPriceRadioBtnsGroup == null) {
        break missingId;
      }

      id = R.id.create_event_registration_form_btn;
      Button createEventRegistrationFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventRegistrationFormBtn == null) {
        break missingId;
      }

      id = R.id.edit_web_error;
      TextView editWebError = ViewBindings.findChildViewById(rootView, id);
      if (editWebError == null) {
        break missingId;
      }

      id = R.id.edit_web_link;
      EditText editWebLink = ViewBindings.findChildViewById(rootView, id);
      if (editWebLink == null) {
        break missingId;
      }

      id = R.id.offer_check_box;
      AppCompatCheckBox offerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (offerCheckBox == null) {
        break missingId;
      }

      id = R.id.offer_notice;
      TextView offerNotice = ViewBindings.findChildViewById(rootView, id);
      if (offerNotice == null) {
        break missingId;
      }

      id = R.id.other_payments_image_btn;
      ImageView otherPaymentsImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsImageBtn == null) {
        break missingId;
      }

      id = R.id.other_payments_subtitle;
      TextView otherPaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.other_payments_title;
      TextView otherPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.other_payments_wrapper;
      ConstraintLayout otherPaymentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsWrapper == null) {
        break missingId;
      }

      id = R.id.payments_type_divider;
      // Assigned to View, so this lookup can fail only by the id being absent, never by a cast.
      View paymentsTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTypeDivider == null) {
        break missingId;
      }

      id = R.id.payments_type_title;
      TextView paymentsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTypeTitle == null) {
        break missingId;
      }

      id = R.id.prices_divider;
      View pricesDivider = ViewBindings.findChildViewById(rootView, id);
      if (pricesDivider == null) {
        break missingId;
      }

      id = R.id.prices_recycler_view;
      RecyclerView pricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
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

      id = R.id.tickets_title;
      TextView ticketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast of rootView to
      // ConstraintLayout is the single check on the root's own class.
      return new FragmentCreateEventPaidBinding((ConstraintLayout) rootView, addEventPriceBtn,
          blinkPaymentsImageBtn, blinkPaymentsInfo, blinkPaymentsSubtitle, blinkPaymentsTitle,
          blinkPaymentsWrapper, createCreateEventBtn, createEventPriceRadioBtnsGroup,
          createEventRegistrationFormBtn, editWebError, editWebLink, offerCheckBox, offerNotice,
          otherPaymentsImageBtn, otherPaymentsSubtitle, otherPaymentsTitle, otherPaymentsWrapper,
          paymentsTypeDivider, paymentsTypeTitle, pricesDivider, pricesRecyclerView, progressBar,
          registrationFormDivider, registrationFormHowTitle, registrationFormTitle, ticketsTitle);
    }
    // Reached only through a break. getResourceName maps id to a package:type/entry name, so a
    // missing tickets_title yields a message ending in id/tickets_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
