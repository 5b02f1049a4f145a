/*
 * Binds the add-price bottom sheet layout to thirty-six typed view fields plus its root. Both
 * inflate overloads build the tree from R.layout.fragment_add_price_bottom_sheet and hand it to
 * bind. bind checks every required id in field order and stops at the first one that is absent,
 * throwing with its resource name; otherwise it returns a holder whose fields are all non-null.
 * The root must be a ConstraintLayout and is stored twice, as rootView and as parentLayout, while
 * the other thirty-five views are found by id among its descendants.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * Instances are built only through bind, since the constructor is private. Every field is final,
 * so a binding keeps pointing at the same views for its lifetime even if the tree is later
 * changed.
 */
public final class FragmentAddPriceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null once construction succeeds, because bind breaks
   * out before the constructor on any null lookup.
   */
  @NonNull
  public final Button addTicketButton;

  @NonNull
  public final TextView attendeePayTitle;

  @NonNull
  public final TextView attendeePayValue;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View commissionDivider;

  @NonNull
  public final ImageView commissionInfo;

  /**
   * Typed as the platform android.widget.Switch, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch commissionPayerSwitch;

  @NonNull
  public final TextView commissionPayerTitle;

  @NonNull
  public final TextView commissionTitle;

  @NonNull
  public final TextView commissionValue;

  @NonNull
  public final ConstraintLayout commissionWrapper;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final TextView createEventEditTextError;

  @NonNull
  public final EditText editCurrency;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editSeatLimitAmount;

  @NonNull
  public final EditText editSeatPerAttendeeLimitAmount;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final View headerBottomShadow;

  @NonNull
  public final ConstraintLayout headerWrapper;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView; bind does not look it up but casts the root into it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final TextView priceAmountTitle;

  @NonNull
  public final TextView priceCurrencyTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceTitleCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View saveTopShadow;

  @NonNull
  public final ConstraintLayout saveWrapper;

  @NonNull
  public final TextView seatLimitAmountTitle;

  @NonNull
  public final TextView seatPerAttendeeLimitAmountNotice;

  @NonNull
  public final TextView seatPerAttendeeLimitAmountTitle;

  @NonNull
  public final TextView ticketPriceTitle;

  @NonNull
  public final TextView ticketPriceValue;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the same alphabetical field order in which bind resolves the views. They
   * are stored as given with no checks, since bind has already rejected nulls.
   */
  private FragmentAddPriceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addTicketButton, @NonNull TextView attendeePayTitle,
      @NonNull TextView attendeePayValue, @NonNull ImageButton closeBtn,
      @NonNull View commissionDivider, @NonNull ImageView commissionInfo,
      @NonNull Switch commissionPayerSwitch, @NonNull TextView commissionPayerTitle,
      @NonNull TextView commissionTitle, @NonNull TextView commissionValue,
      @NonNull ConstraintLayout commissionWrapper, @NonNull ConstraintLayout contentWrapper,
      @NonNull TextView createEventEditTextError, @NonNull EditText editCurrency,
      @NonNull EditText editPrice, @NonNull EditText editSeatLimitAmount,
      @NonNull EditText editSeatPerAttendeeLimitAmount, @NonNull EditText editTitle,
      @NonNull View headerBottomShadow, @NonNull ConstraintLayout headerWrapper,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parentLayout,
      @NonNull View popUpIndicator, @NonNull TextView priceAmountTitle,
      @NonNull TextView priceCurrencyTitle, @NonNull TextView priceTitle,
      @NonNull TextView priceTitleCount, @NonNull ProgressBar progressBar,
      @NonNull View saveTopShadow, @NonNull ConstraintLayout saveWrapper,
      @NonNull TextView seatLimitAmountTitle, @NonNull TextView seatPerAttendeeLimitAmountNotice,
      @NonNull TextView seatPerAttendeeLimitAmountTitle, @NonNull TextView ticketPriceTitle,
      @NonNull TextView ticketPriceValue, @NonNull TextView title) {
    // Plain assignments in parameter order. Swapping two same-typed arguments, such as two of the
    // many TextViews, would still compile and cross-wire fields, so the order must match bind's
    // constructor call.
    this.rootView = rootView;
    this.addTicketButton = addTicketButton;
    this.attendeePayTitle = attendeePayTitle;
    this.attendeePayValue = attendeePayValue;
    this.closeBtn = closeBtn;
    this.commissionDivider = commissionDivider;
    this.commissionInfo = commissionInfo;
    this.commissionPayerSwitch = commissionPayerSwitch;
    this.commissionPayerTitle = commissionPayerTitle;
    this.commissionTitle = commissionTitle;
    this.commissionValue = commissionValue;
    this.commissionWrapper = commissionWrapper;
    this.contentWrapper = contentWrapper;
    this.createEventEditTextError = createEventEditTextError;
    this.editCurrency = editCurrency;
    this.editPrice = editPrice;
    this.editSeatLimitAmount = editSeatLimitAmount;
    this.editSeatPerAttendeeLimitAmount = editSeatPerAttendeeLimitAmount;
    this.editTitle = editTitle;
    this.headerBottomShadow = headerBottomShadow;
    this.headerWrapper = headerWrapper;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.popUpIndicator = popUpIndicator;
    this.priceAmountTitle = priceAmountTitle;
    this.priceCurrencyTitle = priceCurrencyTitle;
    this.priceTitle = priceTitle;
    this.priceTitleCount = priceTitleCount;
    this.progressBar = progressBar;
    this.saveTopShadow = saveTopShadow;
    this.saveWrapper = saveWrapper;
    this.seatLimitAmountTitle = seatLimitAmountTitle;
    this.seatPerAttendeeLimitAmountNotice = seatPerAttendeeLimitAmountNotice;
    this.seatPerAttendeeLimitAmountTitle = seatPerAttendeeLimitAmountTitle;
    this.ticketPriceTitle = ticketPriceTitle;
    this.ticketPriceValue = ticketPriceValue;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout as parentLayout. The covariant return type lets callers use
   * it without casting from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; with true
    // the inflater would return the parent instead. Attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_price_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPriceBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After break missingId it still names the view that
    // was absent, which is what the error message reports.
    int id;
    // Every lookup sits in this labelled block, so a single break on any miss skips the
    // constructor call and falls through to the shared throw below.
    missingId: {
      id = R.id.add_ticket_button;
      // findChildViewById returns null when nothing matches, and its generic result is cast to
      // Button on assignment. A view with this id but another class therefore throws
      // ClassCastException instead of breaking out.
      Button addTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (addTicketButton == null) {
        break missingId;
      }

      id = R.id.attendee_pay_title;
      TextView attendeePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendeePayTitle == null) {
        break missingId;
      }

      id = R.id.attendee_pay_value;
      TextView attendeePayValue = ViewBindings.findChildViewById(rootView, id);
      if (attendeePayValue == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.commission_divider;
      View commissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (commissionDivider == null) {
        break missingId;
      }

      id = R.id.commission_info;
      ImageView commissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (commissionInfo == null) {
        break missingId;
      }

      id = R.id.commission_payer_switch;
      Switch commissionPayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commissionPayerSwitch == null) {
        break missingId;
      }

      id = R.id.commission_payer_title;
      TextView commissionPayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionPayerTitle == null) {
        break missingId;
      }

      id = R.id.commission_title;
      TextView commissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionTitle == null) {
        break missingId;
      }

      id = R.id.commission_value;
      TextView commissionValue = ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.commission_wrapper;
      ConstraintLayout commissionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (commissionWrapper == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.create_event_edit_text_error;
      TextView createEventEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (createEventEditTextError == null) {
        break missingId;
      }

      id = R.id.edit_currency;
      // Checks stop at the first miss. If both edit_currency and edit_price were absent, only
      // edit_currency would be named, and a second run after restoring it would then report
      // edit_price.
      EditText editCurrency = ViewBindings.findChildViewById(rootView, id);
      if (editCurrency == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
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

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.header_bottom_shadow;
      View headerBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomShadow == null) {
        break missingId;
      }

      id = R.id.header_wrapper;
      ConstraintLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Needs the androidx.core NestedScrollView or a subclass under this id. A platform
      // ScrollView is not a subclass of it and would fail the assignment cast.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is taken directly because the lookup helper scans only descendants. The cast sits
      // in field order, so if the root is another ViewGroup the first twenty-one ids are checked
      // before this line throws ClassCastException. If the root is not a ViewGroup at all, the
      // first lookup already returns null and the error names add_ticket_button.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.pop_up_indicator;
      // popUpIndicator and the other plain View fields accept any view class, so only their
      // presence is checked, not their type.
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.price_amount_title;
      TextView priceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountTitle == null) {
        break missingId;
      }

      id = R.id.price_currency_title;
      TextView priceCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_title_count;
      TextView priceTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_top_shadow;
      View saveTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveTopShadow == null) {
        break missingId;
      }

      id = R.id.save_wrapper;
      // Wrapper fields typed as ConstraintLayout are checked for type as well as presence. A
      // different layout class under this id throws ClassCastException rather than being reported
      // as missing.
      ConstraintLayout saveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveWrapper == null) {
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

      id = R.id.ticket_price_title;
      TextView ticketPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTitle == null) {
        break missingId;
      }

      id = R.id.ticket_price_value;
      TextView ticketPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceValue == null) {
        break missingId;
      }

      id = R.id.title;
      // This is the last lookup. Passing it means all thirty-five lookups found a view of the
      // declared type.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast succeeded at parentLayout.
      // rootView and parentLayout both receive that one object.
      return new FragmentAddPriceBottomSheetBinding((ConstraintLayout) rootView, addTicketButton,
          attendeePayTitle, attendeePayValue, closeBtn, commissionDivider, commissionInfo,
          commissionPayerSwitch, commissionPayerTitle, commissionTitle, commissionValue,
          commissionWrapper, contentWrapper, createEventEditTextError, editCurrency, editPrice,
          editSeatLimitAmount, editSeatPerAttendeeLimitAmount, editTitle, headerBottomShadow,
          headerWrapper, nestedScrollView, parentLayout, popUpIndicator, priceAmountTitle,
          priceCurrencyTitle, priceTitle, priceTitleCount, progressBar, saveTopShadow, saveWrapper,
          seatLimitAmountTitle, seatPerAttendeeLimitAmountNotice, seatPerAttendeeLimitAmountTitle,
          ticketPriceTitle, ticketPriceValue, title);
    }
    // Converts the numeric id into its resource name, such as the entry for edit_title, so the
    // exception names the layout view that is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and therefore from both inflate overloads. For inflate with attachToParent
    // true, the root has already been added to the parent by the time this propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
