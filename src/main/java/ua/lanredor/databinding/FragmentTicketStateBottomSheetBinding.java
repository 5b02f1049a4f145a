/*
 * Binds the ticket-state bottom sheet layout from R.layout.fragment_ticket_state_bottom_sheet to
 * eighteen public view fields plus the private root. inflate builds the tree and hands it to bind.
 * bind looks up seventeen children by id one after another and, partway through, takes the root
 * itself as filtersParentLayout. Every lookup must find its view, and the first absent id ends the
 * search with a NullPointerException naming it. As a result, the constructor only ever receives
 * non-null views.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentTicketStateBottomSheetBinding implements ViewBinding {
  /**
   * Same object as filtersParentLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageButton filtersCloseBtn;

  @NonNull
  public final ConstraintLayout filtersContentWrapper;

  /**
   * Declared as a plain View, so any view class with this id is accepted, while the typed fields
   * require their exact class or a subclass.
   */
  @NonNull
  public final View filtersHeaderBottomShadow;

  @NonNull
  public final ConstraintLayout filtersHeaderWrapper;

  /**
   * The root layout itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout filtersParentLayout;

  @NonNull
  public final View filtersSaveTopShadow;

  @NonNull
  public final ConstraintLayout filtersSaveWrapper;

  /**
   * A child found by id below the root, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView ticketAnswers;

  @NonNull
  public final TextView ticketAnswersTitle;

  @NonNull
  public final TextView ticketState;

  @NonNull
  public final TextView ticketStateTitle;

  @NonNull
  public final TextView ticketUserInfo;

  @NonNull
  public final TextView ticketUserInfoTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentTicketStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach forced off; attaching is done
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_state_bottom_sheet, parent, false);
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
   * Parameters follow the alphabetical order of the field names, which is also bind's lookup
   * order. Swapping two arguments of the same type, such as two TextViews, would still compile but
   * bind the wrong views.
   */
  private FragmentTicketStateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull ImageButton filtersCloseBtn,
      @NonNull ConstraintLayout filtersContentWrapper, @NonNull View filtersHeaderBottomShadow,
      @NonNull ConstraintLayout filtersHeaderWrapper, @NonNull ConstraintLayout filtersParentLayout,
      @NonNull View filtersSaveTopShadow, @NonNull ConstraintLayout filtersSaveWrapper,
      @NonNull NestedScrollView nestedScrollView, @NonNull View popUpIndicator,
      @NonNull TextView subtitle, @NonNull TextView ticketAnswers,
      @NonNull TextView ticketAnswersTitle, @NonNull TextView ticketState,
      @NonNull TextView ticketStateTitle, @NonNull TextView ticketUserInfo,
      @NonNull TextView ticketUserInfoTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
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
    this.ticketAnswers = ticketAnswers;
    this.ticketAnswersTitle = ticketAnswersTitle;
    this.ticketState = ticketState;
    this.ticketStateTitle = ticketStateTitle;
    this.ticketUserInfo = ticketUserInfo;
    this.ticketUserInfoTitle = ticketUserInfoTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentTicketStateBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      // findChildViewById searches the views below rootView, never rootView itself, and yields
      // null when no view has the id.
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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
      View filtersHeaderBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeaderBottomShadow == null) {
        break missingId;
      }

      id = R.id.filters_header_wrapper;
      ConstraintLayout filtersHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeaderWrapper == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is reused. If the root is not a
      // ConstraintLayout, ClassCastException is thrown after the first five lookups but before the
      // rest.
      ConstraintLayout filtersParentLayout = (ConstraintLayout) rootView;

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
      // Like every other id, this is searched below the root, so it must be a descendant rather
      // than the root.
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

      id = R.id.ticket_answers;
      TextView ticketAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ticketAnswers == null) {
        break missingId;
      }

      id = R.id.ticket_answers_title;
      TextView ticketAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketAnswersTitle == null) {
        break missingId;
      }

      id = R.id.ticket_state;
      TextView ticketState = ViewBindings.findChildViewById(rootView, id);
      if (ticketState == null) {
        break missingId;
      }

      id = R.id.ticket_state_title;
      TextView ticketStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketStateTitle == null) {
        break missingId;
      }

      id = R.id.ticket_user_info;
      TextView ticketUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketUserInfo == null) {
        break missingId;
      }

      id = R.id.ticket_user_info_title;
      TextView ticketUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketUserInfoTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Last lookup; it maps to the final constructor argument.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held as
      // filtersParentLayout.
      return new FragmentTicketStateBottomSheetBinding((ConstraintLayout) rootView, confirmBtn,
          filtersCloseBtn, filtersContentWrapper, filtersHeaderBottomShadow, filtersHeaderWrapper,
          filtersParentLayout, filtersSaveTopShadow, filtersSaveWrapper, nestedScrollView,
          popUpIndicator, subtitle, ticketAnswers, ticketAnswersTitle, ticketState, ticketStateTitle,
          ticketUserInfo, ticketUserInfoTitle, title);
    }
    // Example: if confirm_btn through ticket_state_title all exist but ticket_user_info does not,
    // id holds R.id.ticket_user_info and the last two lookups are skipped. getResourceName then
    // turns that int into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
