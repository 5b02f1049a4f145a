/*
 * Exposes the save-notification bottom sheet layout's views as typed, non-null fields under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves fifteen children by id
 * in field order and assigns the root itself to filtersParentLayout instead of searching for it.
 * The first absent id stops the lookups and is reported in a NullPointerException. The binding
 * holds references only and sets no listeners or checked state, so reading the radio choice and
 * handling the buttons are left to the caller.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentSaveNotifyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  /**
   * The group and its two radio buttons are resolved independently. Each lookup searches the whole
   * subtree, so the buttons are found wherever they sit under the root.
   */
  @NonNull
  public final RadioGroup createEventNotificationRadioBtnsGroup;

  @NonNull
  public final RadioButton createEventNotifyRadioBtn;

  @NonNull
  public final RadioButton createEventSilentRadioBtn;

  @NonNull
  public final TextView filtersCategoriesAmount;

  @NonNull
  public final ImageButton filtersCloseBtn;

  @NonNull
  public final ConstraintLayout filtersContentWrapper;

  /**
   * Typed as plain View, so only the id's presence is checked here; any widget class under that id
   * is accepted. The same holds for filtersSaveTopShadow and popUpIndicator.
   */
  @NonNull
  public final View filtersHeaderBottomShadow;

  @NonNull
  public final ConstraintLayout filtersHeaderWrapper;

  /**
   * Holds the same object as rootView, because bind assigns the root directly.
   */
  @NonNull
  public final ConstraintLayout filtersParentLayout;

  @NonNull
  public final View filtersSaveTopShadow;

  @NonNull
  public final ConstraintLayout filtersSaveWrapper;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentSaveNotifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveNotifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_notify_bottom_sheet, parent, false);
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

  /**
   * Several parameters share a type: four ConstraintLayouts, three Views, three TextViews and two
   * RadioButtons. A swapped argument in bind would still compile but bind the wrong view, so the
   * order must match the call there.
   */
  private FragmentSaveNotifyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull RadioGroup createEventNotificationRadioBtnsGroup,
      @NonNull RadioButton createEventNotifyRadioBtn,
      @NonNull RadioButton createEventSilentRadioBtn,
      @NonNull TextView filtersCategoriesAmount, @NonNull ImageButton filtersCloseBtn,
      @NonNull ConstraintLayout filtersContentWrapper, @NonNull View filtersHeaderBottomShadow,
      @NonNull ConstraintLayout filtersHeaderWrapper,
      @NonNull ConstraintLayout filtersParentLayout, @NonNull View filtersSaveTopShadow,
      @NonNull ConstraintLayout filtersSaveWrapper, @NonNull NestedScrollView nestedScrollView,
      @NonNull View popUpIndicator, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.createEventNotificationRadioBtnsGroup = createEventNotificationRadioBtnsGroup;
    this.createEventNotifyRadioBtn = createEventNotifyRadioBtn;
    this.createEventSilentRadioBtn = createEventSilentRadioBtn;
    this.filtersCategoriesAmount = filtersCategoriesAmount;
    this.filtersCloseBtn = filtersCloseBtn;
    this.filtersContentWrapper = filtersContentWrapper;
    this.filtersHeaderBottomShadow = filtersHeaderBottomShadow;
    this.filtersHeaderWrapper = filtersHeaderWrapper;
    this.filtersParentLayout = filtersParentLayout;
    this.filtersSaveTopShadow = filtersSaveTopShadow;
    this.filtersSaveWrapper = filtersSaveWrapper;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentSaveNotifyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the throw, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.create_event_notification_radio_btns_group;
      // A view of another class under this id fails with ClassCastException at this assignment,
      // not with the missing-view error.
      RadioGroup createEventNotificationRadioBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotificationRadioBtnsGroup == null) {
        break missingId;
      }

      id = R.id.create_event_notify_radio_btn;
      RadioButton createEventNotifyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotifyRadioBtn == null) {
        break missingId;
      }

      id = R.id.create_event_silent_radio_btn;
      RadioButton createEventSilentRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventSilentRadioBtn == null) {
        break missingId;
      }

      id = R.id.filters_categories_amount;
      TextView filtersCategoriesAmount = ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoriesAmount == null) {
        break missingId;
      }

      id = R.id.filters_close_btn;
      ImageButton filtersCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseBtn == null) {
        break missingId;
      }

      id = R.id.filters_content_wrapper;
      ConstraintLayout filtersContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersContentWrapper == null) {
        break missingId;
      }

      id = R.id.filters_header_bottom_shadow;
      // Because the target type is View, this lookup can fail only by absence, never by type.
      View filtersHeaderBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeaderBottomShadow == null) {
        break missingId;
      }

      id = R.id.filters_header_wrapper;
      ConstraintLayout filtersHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeaderWrapper == null) {
        break missingId;
      }

      // The root view doubles as the parent layout.
      ConstraintLayout filtersParentLayout = (ConstraintLayout) rootView;

      // The parent layout needs no lookup, so its id can never be the one reported below. Lookups
      // resume here with the remaining children.
      id = R.id.filters_save_top_shadow;
      View filtersSaveTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (filtersSaveTopShadow == null) {
        break missingId;
      }

      id = R.id.filters_save_wrapper;
      ConstraintLayout filtersSaveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersSaveWrapper == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pop_up_indicator;
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, with filtersParentLayout between
      // filtersHeaderWrapper and filtersSaveTopShadow as in the field list. The root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new FragmentSaveNotifyBottomSheetBinding((ConstraintLayout) rootView, confirmBtn,
          createEventNotificationRadioBtnsGroup, createEventNotifyRadioBtn,
          createEventSilentRadioBtn, filtersCategoriesAmount, filtersCloseBtn,
          filtersContentWrapper, filtersHeaderBottomShadow, filtersHeaderWrapper,
          filtersParentLayout, filtersSaveTopShadow, filtersSaveWrapper, nestedScrollView,
          popUpIndicator, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with pop_up_indicator absent, confirm_btn through nested_scroll_view are all found.
    // id then equals R.id.pop_up_indicator and the message names it, while subtitle and title are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
