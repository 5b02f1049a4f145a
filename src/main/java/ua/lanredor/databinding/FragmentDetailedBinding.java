/*
 * Wraps the view tree of the fragment_detailed layout in one object, with a typed, non-null field
 * for each of fifty child views, so callers reach widgets without their own findViewById calls and
 * casts. Control enters through either inflate overload, which builds the layout and hands its
 * root to bind, or through bind directly when a view tree already exists. bind looks up every
 * child id in a fixed order, stops at the first id it cannot find, and throws with that id's
 * resource name. It calls the private constructor only when all fifty are present, so a binding
 * either holds every view or is never created.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.androidveil.VeilLayout;

import ua.lanredor.R;

/**
 * Fields never change after construction, and the constructor is private and called only from
 * bind. Each public field is therefore a view found under the same root that getRoot returns. The
 * views themselves stay live and mutable, and are shared with the hierarchy.
 */
public final class FragmentDetailedBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the supplied root to that class;
   * callers read it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass for this id, and only
   * TextView methods are available through the field.
   */
  @NonNull
  public final TextView detailedAddToCalendarBtn;

  @NonNull
  public final ImageView detailedAttendeesIcon;

  @NonNull
  public final TextView detailedAttendingCount;

  @NonNull
  public final RecyclerView detailedCategoriesRecyclerView;

  @NonNull
  public final Button detailedChangeEventBtn;

  @NonNull
  public final ImageView detailedDateIcon;

  @NonNull
  public final TextView detailedDateTime;

  @NonNull
  public final TextView detailedDescription;

  @NonNull
  public final TextView detailedDescriptionTitle;

  /**
   * PhotoView is an ImageView subclass from the PhotoView library, so the layout entry for this id
   * must be a PhotoView or a subclass of it.
   */
  @NonNull
  public final PhotoView detailedEventImage;

  @NonNull
  public final View detailedEventImageBottomDivider;

  @NonNull
  public final TextView detailedEventTitle;

  /**
   * The five interest images are declared in alphabetical name order (fifth, first, fourth,
   * second, third are spread apart), and bind and the constructor follow that same order.
   */
  @NonNull
  public final ShapeableImageView detailedFifthInterestImage;

  @NonNull
  public final ShapeableImageView detailedFirstInterestImage;

  @NonNull
  public final ShapeableImageView detailedFourthInterestImage;

  @NonNull
  public final TextView detailedHappeningNowLabel;

  @NonNull
  public final ConstraintLayout detailedHeaderWrapper;

  @NonNull
  public final Button detailedInterestBtn;

  @NonNull
  public final ConstraintLayout detailedInterestBtnWrapper;

  @NonNull
  public final View detailedInterestTopShadow;

  @NonNull
  public final LinearLayout detailedInterestsWrapper;

  @NonNull
  public final ConstraintLayout detailedLabelsWrapper;

  @NonNull
  public final TextView detailedLocation;

  @NonNull
  public final ImageView detailedLocationIcon;

  @NonNull
  public final TextView detailedLocationTitle;

  /**
   * Only the container view is held here; a fragment hosted inside it is not reachable through
   * this binding and must be found through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView detailedMap;

  @NonNull
  public final NestedScrollView detailedNestedScrollView;

  @NonNull
  public final ImageButton detailedOrganizerBtn;

  @NonNull
  public final View detailedOrganizerDivider;

  @NonNull
  public final RecyclerView detailedOrganizerEventsPreviewRecyclerView;

  @NonNull
  public final TextView detailedOrganizerEventsPreviewTitle;

  @NonNull
  public final ShapeableImageView detailedOrganizerImage;

  @NonNull
  public final TextView detailedOrganizerName;

  @NonNull
  public final LinearLayout detailedOrganizerNameHolder;

  @NonNull
  public final TextView detailedOrganizerTitle;

  @NonNull
  public final Button detailedRouteBtn;

  @NonNull
  public final FragmentContainerView detailedScheduleFragment;

  @NonNull
  public final TextView detailedScheduleTitle;

  @NonNull
  public final ShapeableImageView detailedSecondInterestImage;

  @NonNull
  public final ImageButton detailedShareBtn;

  @NonNull
  public final RecyclerView detailedSimilarRecyclerView;

  @NonNull
  public final TextView detailedSimilarTitle;

  @NonNull
  public final LinearLayout detailedSimilarWrapper;

  @NonNull
  public final SwipeRefreshLayout detailedSwipeRefresh;

  @NonNull
  public final ShapeableImageView detailedThirdInterestImage;

  @NonNull
  public final Button detailedTicketBtn;

  @NonNull
  public final ImageView detailedTicketIcon;

  @NonNull
  public final TextView detailedTicketInfo;

  @NonNull
  public final TextView detailedUnlistedLabel;

  @NonNull
  public final VeilLayout detailedVeil;

  /**
   * Parameters are positional, and many share a type (sixteen are TextView), so the compiler
   * cannot catch two same-typed arguments swapped in the call from bind. Adding a view means
   * keeping the field, parameter, assignment, lookup and call lists in the same order.
   */
  private FragmentDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailedAddToCalendarBtn, @NonNull ImageView detailedAttendeesIcon,
      @NonNull TextView detailedAttendingCount,
      @NonNull RecyclerView detailedCategoriesRecyclerView,
      @NonNull Button detailedChangeEventBtn, @NonNull ImageView detailedDateIcon,
      @NonNull TextView detailedDateTime, @NonNull TextView detailedDescription,
      @NonNull TextView detailedDescriptionTitle, @NonNull PhotoView detailedEventImage,
      @NonNull View detailedEventImageBottomDivider, @NonNull TextView detailedEventTitle,
      @NonNull ShapeableImageView detailedFifthInterestImage,
      @NonNull ShapeableImageView detailedFirstInterestImage,
      @NonNull ShapeableImageView detailedFourthInterestImage,
      @NonNull TextView detailedHappeningNowLabel,
      @NonNull ConstraintLayout detailedHeaderWrapper, @NonNull Button detailedInterestBtn,
      @NonNull ConstraintLayout detailedInterestBtnWrapper,
      @NonNull View detailedInterestTopShadow, @NonNull LinearLayout detailedInterestsWrapper,
      @NonNull ConstraintLayout detailedLabelsWrapper, @NonNull TextView detailedLocation,
      @NonNull ImageView detailedLocationIcon, @NonNull TextView detailedLocationTitle,
      @NonNull FragmentContainerView detailedMap,
      @NonNull NestedScrollView detailedNestedScrollView,
      @NonNull ImageButton detailedOrganizerBtn, @NonNull View detailedOrganizerDivider,
      @NonNull RecyclerView detailedOrganizerEventsPreviewRecyclerView,
      @NonNull TextView detailedOrganizerEventsPreviewTitle,
      @NonNull ShapeableImageView detailedOrganizerImage,
      @NonNull TextView detailedOrganizerName,
      @NonNull LinearLayout detailedOrganizerNameHolder,
      @NonNull TextView detailedOrganizerTitle, @NonNull Button detailedRouteBtn,
      @NonNull FragmentContainerView detailedScheduleFragment,
      @NonNull TextView detailedScheduleTitle,
      @NonNull ShapeableImageView detailedSecondInterestImage,
      @NonNull ImageButton detailedShareBtn,
      @NonNull RecyclerView detailedSimilarRecyclerView, @NonNull TextView detailedSimilarTitle,
      @NonNull LinearLayout detailedSimilarWrapper,
      @NonNull SwipeRefreshLayout detailedSwipeRefresh,
      @NonNull ShapeableImageView detailedThirdInterestImage,
      @NonNull Button detailedTicketBtn, @NonNull ImageView detailedTicketIcon,
      @NonNull TextView detailedTicketInfo, @NonNull TextView detailedUnlistedLabel,
      @NonNull VeilLayout detailedVeil) {
    // These are plain reference stores: no view is copied, checked or changed here, because bind
    // has already verified that every argument is non-null.
    this.rootView = rootView;
    this.detailedAddToCalendarBtn = detailedAddToCalendarBtn;
    this.detailedAttendeesIcon = detailedAttendeesIcon;
    this.detailedAttendingCount = detailedAttendingCount;
    this.detailedCategoriesRecyclerView = detailedCategoriesRecyclerView;
    this.detailedChangeEventBtn = detailedChangeEventBtn;
    this.detailedDateIcon = detailedDateIcon;
    this.detailedDateTime = detailedDateTime;
    this.detailedDescription = detailedDescription;
    this.detailedDescriptionTitle = detailedDescriptionTitle;
    this.detailedEventImage = detailedEventImage;
    this.detailedEventImageBottomDivider = detailedEventImageBottomDivider;
    this.detailedEventTitle = detailedEventTitle;
    this.detailedFifthInterestImage = detailedFifthInterestImage;
    this.detailedFirstInterestImage = detailedFirstInterestImage;
    this.detailedFourthInterestImage = detailedFourthInterestImage;
    this.detailedHappeningNowLabel = detailedHappeningNowLabel;
    this.detailedHeaderWrapper = detailedHeaderWrapper;
    this.detailedInterestBtn = detailedInterestBtn;
    this.detailedInterestBtnWrapper = detailedInterestBtnWrapper;
    this.detailedInterestTopShadow = detailedInterestTopShadow;
    this.detailedInterestsWrapper = detailedInterestsWrapper;
    this.detailedLabelsWrapper = detailedLabelsWrapper;
    this.detailedLocation = detailedLocation;
    this.detailedLocationIcon = detailedLocationIcon;
    this.detailedLocationTitle = detailedLocationTitle;
    this.detailedMap = detailedMap;
    this.detailedNestedScrollView = detailedNestedScrollView;
    this.detailedOrganizerBtn = detailedOrganizerBtn;
    this.detailedOrganizerDivider = detailedOrganizerDivider;
    this.detailedOrganizerEventsPreviewRecyclerView = detailedOrganizerEventsPreviewRecyclerView;
    this.detailedOrganizerEventsPreviewTitle = detailedOrganizerEventsPreviewTitle;
    this.detailedOrganizerImage = detailedOrganizerImage;
    this.detailedOrganizerName = detailedOrganizerName;
    this.detailedOrganizerNameHolder = detailedOrganizerNameHolder;
    this.detailedOrganizerTitle = detailedOrganizerTitle;
    this.detailedRouteBtn = detailedRouteBtn;
    this.detailedScheduleFragment = detailedScheduleFragment;
    this.detailedScheduleTitle = detailedScheduleTitle;
    this.detailedSecondInterestImage = detailedSecondInterestImage;
    this.detailedShareBtn = detailedShareBtn;
    this.detailedSimilarRecyclerView = detailedSimilarRecyclerView;
    this.detailedSimilarTitle = detailedSimilarTitle;
    this.detailedSimilarWrapper = detailedSimilarWrapper;
    this.detailedSwipeRefresh = detailedSwipeRefresh;
    this.detailedThirdInterestImage = detailedThirdInterestImage;
    this.detailedTicketBtn = detailedTicketBtn;
    this.detailedTicketIcon = detailedTicketIcon;
    this.detailedTicketInfo = detailedTicketInfo;
    this.detailedUnlistedLabel = detailedUnlistedLabel;
    this.detailedVeil = detailedVeil;
  }

  /**
   * Returns exactly the view passed to bind, narrowed from ViewBinding's View return type to
   * ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout_*
   * attributes on the root element are dropped. The root gets default params when someone adds it
   * to a container later.
   */
  @NonNull
  public static FragmentDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after inflation. With a non-null parent and false, the root's layout
   * params are built for that parent but the view is left detached.
   */
  @NonNull
  public static FragmentDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because LayoutInflater returns the parent rather than the
    // inflated root when it attaches. bind needs the root itself, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_detailed, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child. This happens before
      // bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    // Any failure in bind propagates unchanged: NullPointerException for a missing id,
    // ClassCastException for a view of the wrong class.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one built by inflate. It does no
   * inflation of its own, and it holds no state between calls, so binding the same root twice
   * yields two objects that share the same views.
   */
  @NonNull
  public static FragmentDetailedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and can feed the error
    // message below.
    int id;
    // Labeled block, not a loop: each break skips the remaining lookups and the return, jumping
    // straight to the error path after the block.
    missingId: {
      // Every step sets id first and then looks it up, so after a break id names the id that
      // failed. For example, if the first five ids are found and detailed_date_icon is not, id
      // holds R.id.detailed_date_icon. The later forty-four ids are never checked, and only that
      // one is reported even if others are missing too.
      id = R.id.detailed_add_to_calendar_btn;
      // The generic result is cast to the variable's type on assignment. If a view with this id
      // exists but is not a TextView (for example an ImageView), this line throws
      // ClassCastException instead of taking the missing-id path.
      TextView detailedAddToCalendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddToCalendarBtn == null) {
        break missingId;
      }

      id = R.id.detailed_attendees_icon;
      ImageView detailedAttendeesIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailedAttendeesIcon == null) {
        break missingId;
      }

      id = R.id.detailed_attending_count;
      TextView detailedAttendingCount = ViewBindings.findChildViewById(rootView, id);
      if (detailedAttendingCount == null) {
        break missingId;
      }

      id = R.id.detailed_categories_recycler_view;
      RecyclerView detailedCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailedCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailed_change_event_btn;
      Button detailedChangeEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedChangeEventBtn == null) {
        break missingId;
      }

      id = R.id.detailed_date_icon;
      ImageView detailedDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailedDateIcon == null) {
        break missingId;
      }

      id = R.id.detailed_date_time;
      TextView detailedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (detailedDateTime == null) {
        break missingId;
      }

      id = R.id.detailed_description;
      TextView detailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescription == null) {
        break missingId;
      }

      id = R.id.detailed_description_title;
      TextView detailedDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.detailed_event_image;
      // The same cast rule holds for library classes: a plain ImageView under this id fails the
      // PhotoView cast here.
      PhotoView detailedEventImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedEventImage == null) {
        break missingId;
      }

      id = R.id.detailed_event_image_bottom_divider;
      View detailedEventImageBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailedEventImageBottomDivider == null) {
        break missingId;
      }

      id = R.id.detailed_event_title;
      TextView detailedEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedEventTitle == null) {
        break missingId;
      }

      id = R.id.detailed_fifth_interest_image;
      ShapeableImageView detailedFifthInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedFifthInterestImage == null) {
        break missingId;
      }

      id = R.id.detailed_first_interest_image;
      ShapeableImageView detailedFirstInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedFirstInterestImage == null) {
        break missingId;
      }

      id = R.id.detailed_fourth_interest_image;
      ShapeableImageView detailedFourthInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedFourthInterestImage == null) {
        break missingId;
      }

      id = R.id.detailed_happening_now_label;
      TextView detailedHappeningNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailedHappeningNowLabel == null) {
        break missingId;
      }

      id = R.id.detailed_header_wrapper;
      // Nested containers are looked up exactly like leaf views. findChildViewById searches the
      // children of rootView with findViewById, which descends recursively, so a view's depth in
      // the layout does not matter. The root view itself is not among the matches.
      ConstraintLayout detailedHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailedHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.detailed_interest_btn;
      Button detailedInterestBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedInterestBtn == null) {
        break missingId;
      }

      id = R.id.detailed_interest_btn_wrapper;
      ConstraintLayout detailedInterestBtnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailedInterestBtnWrapper == null) {
        break missingId;
      }

      id = R.id.detailed_interest_top_shadow;
      View detailedInterestTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (detailedInterestTopShadow == null) {
        break missingId;
      }

      id = R.id.detailed_interests_wrapper;
      LinearLayout detailedInterestsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailedInterestsWrapper == null) {
        break missingId;
      }

      id = R.id.detailed_labels_wrapper;
      ConstraintLayout detailedLabelsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailedLabelsWrapper == null) {
        break missingId;
      }

      id = R.id.detailed_location;
      TextView detailedLocation = ViewBindings.findChildViewById(rootView, id);
      if (detailedLocation == null) {
        break missingId;
      }

      id = R.id.detailed_location_icon;
      ImageView detailedLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailedLocationIcon == null) {
        break missingId;
      }

      id = R.id.detailed_location_title;
      TextView detailedLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedLocationTitle == null) {
        break missingId;
      }

      id = R.id.detailed_map;
      // Succeeds as soon as the container view exists, whether or not any fragment has been placed
      // in it yet.
      FragmentContainerView detailedMap = ViewBindings.findChildViewById(rootView, id);
      if (detailedMap == null) {
        break missingId;
      }

      id = R.id.detailed_nested_scroll_view;
      NestedScrollView detailedNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailedNestedScrollView == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_btn;
      ImageButton detailedOrganizerBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerBtn == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_divider;
      View detailedOrganizerDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerDivider == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_events_preview_recycler_view;
      RecyclerView detailedOrganizerEventsPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerEventsPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_events_preview_title;
      TextView detailedOrganizerEventsPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerEventsPreviewTitle == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_image;
      ShapeableImageView detailedOrganizerImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerImage == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_name;
      TextView detailedOrganizerName = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerName == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_name_holder;
      LinearLayout detailedOrganizerNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerNameHolder == null) {
        break missingId;
      }

      id = R.id.detailed_organizer_title;
      TextView detailedOrganizerTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedOrganizerTitle == null) {
        break missingId;
      }

      id = R.id.detailed_route_btn;
      Button detailedRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedRouteBtn == null) {
        break missingId;
      }

      id = R.id.detailed_schedule_fragment;
      FragmentContainerView detailedScheduleFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailedScheduleFragment == null) {
        break missingId;
      }

      id = R.id.detailed_schedule_title;
      TextView detailedScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedScheduleTitle == null) {
        break missingId;
      }

      id = R.id.detailed_second_interest_image;
      ShapeableImageView detailedSecondInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedSecondInterestImage == null) {
        break missingId;
      }

      id = R.id.detailed_share_btn;
      ImageButton detailedShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedShareBtn == null) {
        break missingId;
      }

      id = R.id.detailed_similar_recycler_view;
      RecyclerView detailedSimilarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailedSimilarRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailed_similar_title;
      TextView detailedSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedSimilarTitle == null) {
        break missingId;
      }

      id = R.id.detailed_similar_wrapper;
      LinearLayout detailedSimilarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailedSimilarWrapper == null) {
        break missingId;
      }

      id = R.id.detailed_swipe_refresh;
      SwipeRefreshLayout detailedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (detailedSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.detailed_third_interest_image;
      ShapeableImageView detailedThirdInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedThirdInterestImage == null) {
        break missingId;
      }

      id = R.id.detailed_ticket_btn;
      Button detailedTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedTicketBtn == null) {
        break missingId;
      }

      id = R.id.detailed_ticket_icon;
      ImageView detailedTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailedTicketIcon == null) {
        break missingId;
      }

      id = R.id.detailed_ticket_info;
      TextView detailedTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailedTicketInfo == null) {
        break missingId;
      }

      id = R.id.detailed_unlisted_label;
      TextView detailedUnlistedLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailedUnlistedLabel == null) {
        break missingId;
      }

      id = R.id.detailed_veil;
      // Last lookup. Execution reaches the return below only when all fifty lookups have found a
      // view.
      VeilLayout detailedVeil = ViewBindings.findChildViewById(rootView, id);
      if (detailedVeil == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed. A layout whose root is not a
      // ConstraintLayout therefore fails with ClassCastException here, and only when no child is
      // missing.
      return new FragmentDetailedBinding((ConstraintLayout) rootView, detailedAddToCalendarBtn,
          detailedAttendeesIcon, detailedAttendingCount, detailedCategoriesRecyclerView,
          detailedChangeEventBtn, detailedDateIcon, detailedDateTime, detailedDescription,
          detailedDescriptionTitle, detailedEventImage, detailedEventImageBottomDivider,
          detailedEventTitle, detailedFifthInterestImage, detailedFirstInterestImage,
          detailedFourthInterestImage, detailedHappeningNowLabel, detailedHeaderWrapper,
          detailedInterestBtn, detailedInterestBtnWrapper, detailedInterestTopShadow,
          detailedInterestsWrapper, detailedLabelsWrapper, detailedLocation, detailedLocationIcon,
          detailedLocationTitle, detailedMap, detailedNestedScrollView, detailedOrganizerBtn,
          detailedOrganizerDivider, detailedOrganizerEventsPreviewRecyclerView,
          detailedOrganizerEventsPreviewTitle, detailedOrganizerImage, detailedOrganizerName,
          detailedOrganizerNameHolder, detailedOrganizerTitle, detailedRouteBtn,
          detailedScheduleFragment, detailedScheduleTitle, detailedSecondInterestImage,
          detailedShareBtn, detailedSimilarRecyclerView, detailedSimilarTitle,
          detailedSimilarWrapper, detailedSwipeRefresh, detailedThirdInterestImage,
          detailedTicketBtn, detailedTicketIcon, detailedTicketInfo, detailedUnlistedLabel,
          detailedVeil);
    }
    // Reached only through a break, so id always holds one of the R.id values tried above.
    // getResourceName turns it into the full "package:type/entry" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so bind and both inflate
    // methods never hand back a partial binding, and callers need no null check. For example, a
    // layout without detailed_veil yields a message ending in id/detailed_veil.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
