/*
 * Wraps the fragment_change_event layout, whose root is a LinearLayout, in an object holding a
 * typed, non-null reference to each of forty child views found by ID. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or call bind on a view
 * tree they already have. bind looks up every required ID in a fixed order inside a labelled
 * block. It calls the private constructor only once all forty lookups have succeeded; the first
 * lookup that returns null leaves the block and ends in a NullPointerException naming that ID.
 * Every field is final and set once, so a binding describes one view tree for its whole life.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ua.lanredor.R;
import ua.lanredor.utils.views.TabsLayout;

public final class FragmentChangeEventBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out through getRoot; bind casts it to
   * LinearLayout, so a root of any other class fails with ClassCastException before this field is
   * ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from create_event_public_notice; like every public field here it is set once by the
   * constructor, and because bind refuses to build a binding when any lookup fails, it is never
   * null on a constructed binding.
   */
  @NonNull
  public final TextView createEventPublicNotice;

  @NonNull
  public final RadioButton createEventPublicRadioBtn;

  @NonNull
  public final TextView createEventUnlistedNotice;

  @NonNull
  public final RadioButton createEventUnlistedRadioBtn;

  /**
   * Bound from create_event_visibility_radio_btns_group; the two radio buttons above are found by
   * their own IDs, so nothing in this class checks that they actually sit inside this group.
   */
  @NonNull
  public final RadioGroup createEventVisibilityRadioBtnsGroup;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Typed as ConstraintLayout, so the view with ID edit_content_wrapper must be that class or a
   * subclass, or the cast inserted where bind assigns the lookup result throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout editContentWrapper;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final TextView editDescriptionCount;

  @NonNull
  public final RecyclerView eventCategoriesRecyclerView;

  @NonNull
  public final TextView eventCategoriesShowMore;

  @NonNull
  public final TextView eventCategoriesTitle;

  @NonNull
  public final Button eventChangeImageBtn;

  @NonNull
  public final TextView eventDescriptionEditTextError;

  /**
   * The editable title field, bound from event_edit_title; it is a different view from eventTitle
   * further down, which is a plain TextView bound from event_title.
   */
  @NonNull
  public final EditText eventEditTitle;

  @NonNull
  public final EditText eventEndTimeEditText;

  @NonNull
  public final TextView eventEndTimeEditTextError;

  @NonNull
  public final ImageView eventImage;

  /**
   * Typed as plain View, like eventImageTopDivider and priceTabLayoutDivider, so for these IDs
   * bind only requires that some view exists, whatever its class.
   */
  @NonNull
  public final View eventImageBottomDivider;

  @NonNull
  public final View eventImageTopDivider;

  @NonNull
  public final EditText eventLocationEditText;

  @NonNull
  public final TextView eventLocationEditTextError;

  @NonNull
  public final RadioButton eventLocationOnlineRadioBtn;

  @NonNull
  public final RadioButton eventLocationRadioBtn;

  /**
   * Bound from event_location_radio_btns_group; as with the visibility group, the two location
   * radio buttons are separate lookups, and their membership in this group is not checked here.
   */
  @NonNull
  public final RadioGroup eventLocationRadioBtnsGroup;

  @NonNull
  public final TextView eventLocationTitle;

  @NonNull
  public final TextView eventMainInfoTitle;

  @NonNull
  public final EditText eventStartTimeEditText;

  @NonNull
  public final TextView eventStartTimeEditTextError;

  @NonNull
  public final TextView eventTimeTitle;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventTitleCount;

  @NonNull
  public final TextView eventTitleEditTextError;

  @NonNull
  public final TextView eventVisibilityTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView priceNotice;

  /**
   * Typed with the app's own TabsLayout, so the view with ID price_tab_layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final TabsLayout priceTabLayout;

  @NonNull
  public final View priceTabLayoutDivider;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final ViewPager2 priceViewPager;

  /**
   * Called only from bind, after every argument has been checked for null; it stores each view in
   * its matching field and performs no lookup of its own, so adding a view means changing this
   * parameter list, the fields and bind together.
   */
  private FragmentChangeEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createEventPublicNotice, @NonNull RadioButton createEventPublicRadioBtn,
      @NonNull TextView createEventUnlistedNotice, @NonNull RadioButton createEventUnlistedRadioBtn,
      @NonNull RadioGroup createEventVisibilityRadioBtnsGroup, @NonNull TextView descriptionTitle,
      @NonNull ConstraintLayout editContentWrapper, @NonNull EditText editDescription,
      @NonNull TextView editDescriptionCount, @NonNull RecyclerView eventCategoriesRecyclerView,
      @NonNull TextView eventCategoriesShowMore, @NonNull TextView eventCategoriesTitle,
      @NonNull Button eventChangeImageBtn, @NonNull TextView eventDescriptionEditTextError,
      @NonNull EditText eventEditTitle, @NonNull EditText eventEndTimeEditText,
      @NonNull TextView eventEndTimeEditTextError, @NonNull ImageView eventImage,
      @NonNull View eventImageBottomDivider, @NonNull View eventImageTopDivider,
      @NonNull EditText eventLocationEditText, @NonNull TextView eventLocationEditTextError,
      @NonNull RadioButton eventLocationOnlineRadioBtn,
      @NonNull RadioButton eventLocationRadioBtn,
      @NonNull RadioGroup eventLocationRadioBtnsGroup, @NonNull TextView eventLocationTitle,
      @NonNull TextView eventMainInfoTitle, @NonNull EditText eventStartTimeEditText,
      @NonNull TextView eventStartTimeEditTextError, @NonNull TextView eventTimeTitle,
      @NonNull TextView eventTitle, @NonNull TextView eventTitleCount,
      @NonNull TextView eventTitleEditTextError, @NonNull TextView eventVisibilityTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView priceNotice,
      @NonNull TabsLayout priceTabLayout, @NonNull View priceTabLayoutDivider,
      @NonNull TextView priceTitle, @NonNull ViewPager2 priceViewPager) {
    this.rootView = rootView;
    this.createEventPublicNotice = createEventPublicNotice;
    this.createEventPublicRadioBtn = createEventPublicRadioBtn;
    this.createEventUnlistedNotice = createEventUnlistedNotice;
    this.createEventUnlistedRadioBtn = createEventUnlistedRadioBtn;
    this.createEventVisibilityRadioBtnsGroup = createEventVisibilityRadioBtnsGroup;
    this.descriptionTitle = descriptionTitle;
    this.editContentWrapper = editContentWrapper;
    this.editDescription = editDescription;
    this.editDescriptionCount = editDescriptionCount;
    this.eventCategoriesRecyclerView = eventCategoriesRecyclerView;
    this.eventCategoriesShowMore = eventCategoriesShowMore;
    this.eventCategoriesTitle = eventCategoriesTitle;
    this.eventChangeImageBtn = eventChangeImageBtn;
    this.eventDescriptionEditTextError = eventDescriptionEditTextError;
    this.eventEditTitle = eventEditTitle;
    this.eventEndTimeEditText = eventEndTimeEditText;
    this.eventEndTimeEditTextError = eventEndTimeEditTextError;
    this.eventImage = eventImage;
    this.eventImageBottomDivider = eventImageBottomDivider;
    this.eventImageTopDivider = eventImageTopDivider;
    this.eventLocationEditText = eventLocationEditText;
    this.eventLocationEditTextError = eventLocationEditTextError;
    this.eventLocationOnlineRadioBtn = eventLocationOnlineRadioBtn;
    this.eventLocationRadioBtn = eventLocationRadioBtn;
    this.eventLocationRadioBtnsGroup = eventLocationRadioBtnsGroup;
    this.eventLocationTitle = eventLocationTitle;
    this.eventMainInfoTitle = eventMainInfoTitle;
    this.eventStartTimeEditText = eventStartTimeEditText;
    this.eventStartTimeEditTextError = eventStartTimeEditTextError;
    this.eventTimeTitle = eventTimeTitle;
    this.eventTitle = eventTitle;
    this.eventTitleCount = eventTitleCount;
    this.eventTitleEditTextError = eventTitleEditTextError;
    this.eventVisibilityTitle = eventVisibilityTitle;
    this.nestedScrollView = nestedScrollView;
    this.priceNotice = priceNotice;
    this.priceTabLayout = priceTabLayout;
    this.priceTabLayoutDivider = priceTabLayoutDivider;
    this.priceTitle = priceTitle;
    this.priceViewPager = priceViewPager;
  }

  /**
   * Returns the same LinearLayout instance given to bind; on the inflate paths that is the freshly
   * inflated layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not turn layout_ attributes on the layout's root
   * into layout params; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentChangeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then attaches by hand, so the parent is used only to build
   * the root's layout params. Passing attachToParent true with a null parent fails at addView with
   * a NullPointerException. Either way the returned binding wraps the layout's own root.
   */
  @NonNull
  public static FragmentChangeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the root's layout_
    // attributes while still returning the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_change_event, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, and it does so before bind runs, so a
      // failing bind still leaves the root attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source; rootView must be a LinearLayout holding all forty IDs.
   * Each ID is looked up with ViewBindings.findChildViewById, and the result is checked for null
   * before the next lookup starts.
   */
  @NonNull
  public static FragmentChangeEventBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is declared outside the labelled block so that,
    // after a break, the code below the block still knows which ID was missing.
    int id;
    // Every failed lookup breaks out of this block, and the only other exit is the return at its
    // end, so reaching the code after the block always means one required view was absent.
    missingId: {
      // Each step sets id before its lookup, in this order, so if two views are missing, the one
      // listed first is reported. Assigning the generic result to a typed variable inserts a cast,
      // so a view with the right ID but the wrong class throws ClassCastException here instead of
      // a missing-view error.
      id = R.id.create_event_public_notice;
      TextView createEventPublicNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventPublicNotice == null) {
        // Skips every remaining lookup and leaves id pointing at create_event_public_notice.
        break missingId;
      }

      id = R.id.create_event_public_radio_btn;
      RadioButton createEventPublicRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventPublicRadioBtn == null) {
        break missingId;
      }

      id = R.id.create_event_unlisted_notice;
      TextView createEventUnlistedNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventUnlistedNotice == null) {
        break missingId;
      }

      id = R.id.create_event_unlisted_radio_btn;
      RadioButton createEventUnlistedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventUnlistedRadioBtn == null) {
        break missingId;
      }

      id = R.id.create_event_visibility_radio_btns_group;
      RadioGroup createEventVisibilityRadioBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (createEventVisibilityRadioBtnsGroup == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.edit_content_wrapper;
      ConstraintLayout editContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editContentWrapper == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_description_count;
      TextView editDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionCount == null) {
        break missingId;
      }

      id = R.id.event_categories_recycler_view;
      RecyclerView eventCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_categories_show_more;
      TextView eventCategoriesShowMore = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoriesShowMore == null) {
        break missingId;
      }

      id = R.id.event_categories_title;
      TextView eventCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.event_change_image_btn;
      Button eventChangeImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventChangeImageBtn == null) {
        break missingId;
      }

      id = R.id.event_description_edit_text_error;
      TextView eventDescriptionEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionEditTextError == null) {
        break missingId;
      }

      id = R.id.event_edit_title;
      EditText eventEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventEditTitle == null) {
        break missingId;
      }

      id = R.id.event_end_time_edit_text;
      EditText eventEndTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (eventEndTimeEditText == null) {
        break missingId;
      }

      id = R.id.event_end_time_edit_text_error;
      TextView eventEndTimeEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (eventEndTimeEditTextError == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_image_bottom_divider;
      View eventImageBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventImageBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_image_top_divider;
      View eventImageTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventImageTopDivider == null) {
        break missingId;
      }

      id = R.id.event_location_edit_text;
      EditText eventLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationEditText == null) {
        break missingId;
      }

      id = R.id.event_location_edit_text_error;
      TextView eventLocationEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationEditTextError == null) {
        break missingId;
      }

      id = R.id.event_location_online_radio_btn;
      RadioButton eventLocationOnlineRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationOnlineRadioBtn == null) {
        break missingId;
      }

      id = R.id.event_location_radio_btn;
      RadioButton eventLocationRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationRadioBtn == null) {
        break missingId;
      }

      id = R.id.event_location_radio_btns_group;
      RadioGroup eventLocationRadioBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationRadioBtnsGroup == null) {
        break missingId;
      }

      id = R.id.event_location_title;
      TextView eventLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTitle == null) {
        break missingId;
      }

      id = R.id.event_main_info_title;
      TextView eventMainInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventMainInfoTitle == null) {
        break missingId;
      }

      id = R.id.event_start_time_edit_text;
      EditText eventStartTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (eventStartTimeEditText == null) {
        break missingId;
      }

      id = R.id.event_start_time_edit_text_error;
      TextView eventStartTimeEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (eventStartTimeEditTextError == null) {
        break missingId;
      }

      id = R.id.event_time_title;
      TextView eventTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTitle == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_title_count;
      TextView eventTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleCount == null) {
        break missingId;
      }

      id = R.id.event_title_edit_text_error;
      TextView eventTitleEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleEditTextError == null) {
        break missingId;
      }

      id = R.id.event_visibility_title;
      TextView eventVisibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventVisibilityTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.price_notice;
      TextView priceNotice = ViewBindings.findChildViewById(rootView, id);
      if (priceNotice == null) {
        break missingId;
      }

      id = R.id.price_tab_layout;
      // Here the cast target is TabsLayout, so a stock tab widget carrying this ID would pass the
      // null check but fail the cast.
      TabsLayout priceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTabLayout == null) {
        break missingId;
      }

      id = R.id.price_tab_layout_divider;
      View priceTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_view_pager;
      ViewPager2 priceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (priceViewPager == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null; the cast of rootView to
      // LinearLayout is the last check and throws ClassCastException for any other root class.
      return new FragmentChangeEventBinding((LinearLayout) rootView, createEventPublicNotice,
          createEventPublicRadioBtn, createEventUnlistedNotice, createEventUnlistedRadioBtn,
          createEventVisibilityRadioBtnsGroup, descriptionTitle, editContentWrapper,
          editDescription, editDescriptionCount, eventCategoriesRecyclerView,
          eventCategoriesShowMore, eventCategoriesTitle, eventChangeImageBtn,
          eventDescriptionEditTextError, eventEditTitle, eventEndTimeEditText,
          eventEndTimeEditTextError, eventImage, eventImageBottomDivider, eventImageTopDivider,
          eventLocationEditText, eventLocationEditTextError, eventLocationOnlineRadioBtn,
          eventLocationRadioBtn, eventLocationRadioBtnsGroup, eventLocationTitle, eventMainInfoTitle,
          eventStartTimeEditText, eventStartTimeEditTextError, eventTimeTitle, eventTitle,
          eventTitleCount, eventTitleEditTextError, eventVisibilityTitle, nestedScrollView,
          priceNotice, priceTabLayout, priceTabLayoutDivider, priceTitle, priceViewPager);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is not known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces as a NullPointerException carrying that name; for example, if only
    // price_view_pager is missing, all thirty-nine earlier lookups pass and the message names
    // price_view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
