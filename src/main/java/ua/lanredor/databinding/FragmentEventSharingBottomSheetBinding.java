/*
 * Binds the views of the event sharing bottom sheet layout to typed final fields, so callers reach
 * them without repeated id lookups. A binding is built only through the static inflate overloads
 * or bind. inflate creates the view tree from the layout resource and hands its root to bind. bind
 * looks up every required child by id and passes them all to the private constructor. The root
 * must be a NestedScrollView and every looked-up view must exist with the expected class, or bind
 * throws instead of returning a partly filled binding.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class FragmentEventSharingBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * the view it was given, so it is that same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final View eventDivider;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageButton filtersCloseBtn;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  /**
   * Each share target is an ImageButton plus a TextView label, and bind requires both halves of
   * every pair, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final ImageButton shareCopyLinkImageBtn;

  @NonNull
  public final TextView shareCopyLinkText;

  @NonNull
  public final ImageButton shareCopyRegistrationLinkImageBtn;

  @NonNull
  public final TextView shareCopyRegistrationLinkText;

  @NonNull
  public final ImageButton shareFacebookImageBtn;

  @NonNull
  public final TextView shareFacebookText;

  @NonNull
  public final ImageButton shareInstImageBtn;

  @NonNull
  public final TextView shareInstText;

  @NonNull
  public final ImageButton shareMoreImageBtn;

  @NonNull
  public final TextView shareMoreText;

  /**
   * Looked up like every other view, so the progress bar must be present in the layout whatever
   * its visibility.
   */
  @NonNull
  public final ProgressBar shareProgressBar;

  @NonNull
  public final ImageButton shareTelegramImageBtn;

  @NonNull
  public final TextView shareTelegramText;

  @NonNull
  public final ImageButton shareWhatsappImageBtn;

  @NonNull
  public final TextView shareWhatsappText;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references without checking them again.
   */
  private FragmentEventSharingBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull TextView eventDate, @NonNull View eventDivider,
      @NonNull ShapeableImageView eventImage, @NonNull TextView eventTitle,
      @NonNull ImageButton filtersCloseBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull View popUpIndicator, @NonNull ImageButton shareCopyLinkImageBtn,
      @NonNull TextView shareCopyLinkText,
      @NonNull ImageButton shareCopyRegistrationLinkImageBtn,
      @NonNull TextView shareCopyRegistrationLinkText, @NonNull ImageButton shareFacebookImageBtn,
      @NonNull TextView shareFacebookText, @NonNull ImageButton shareInstImageBtn,
      @NonNull TextView shareInstText, @NonNull ImageButton shareMoreImageBtn,
      @NonNull TextView shareMoreText, @NonNull ProgressBar shareProgressBar,
      @NonNull ImageButton shareTelegramImageBtn, @NonNull TextView shareTelegramText,
      @NonNull ImageButton shareWhatsappImageBtn, @NonNull TextView shareWhatsappText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventDate = eventDate;
    this.eventDivider = eventDivider;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
    this.filtersCloseBtn = filtersCloseBtn;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.shareCopyLinkImageBtn = shareCopyLinkImageBtn;
    this.shareCopyLinkText = shareCopyLinkText;
    this.shareCopyRegistrationLinkImageBtn = shareCopyRegistrationLinkImageBtn;
    this.shareCopyRegistrationLinkText = shareCopyRegistrationLinkText;
    this.shareFacebookImageBtn = shareFacebookImageBtn;
    this.shareFacebookText = shareFacebookText;
    this.shareInstImageBtn = shareInstImageBtn;
    this.shareInstText = shareInstText;
    this.shareMoreImageBtn = shareMoreImageBtn;
    this.shareMoreText = shareMoreText;
    this.shareProgressBar = shareProgressBar;
    this.shareTelegramImageBtn = shareTelegramImageBtn;
    this.shareTelegramText = shareTelegramText;
    this.shareWhatsappImageBtn = shareWhatsappImageBtn;
    this.shareWhatsappText = shareWhatsappText;
    this.title = title;
  }

  /**
   * Part of the ViewBinding contract; returns the same NestedScrollView that is also held in
   * nestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root's layout params from the
   * XML are not applied and nothing is attached, so the caller must add getRoot() somewhere
   * itself.
   */
  @NonNull
  public static FragmentEventSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; attaching separately below keeps the returned view the layout's own
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_event_sharing_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one, so if several are absent
   * only the first in this order is named. A view found with the wrong class fails with a
   * ClassCastException at its assignment instead, because findChildViewById is generic and the
   * cast happens in this method.
   */
  @NonNull
  public static FragmentEventSharingBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block to the shared error path below, so
    // reaching the return inside it means every view was found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_divider;
      View eventDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDivider == null) {
        break missingId;
      }

      id = R.id.event_image;
      ShapeableImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.filters_close_btn;
      ImageButton filtersCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseBtn == null) {
        break missingId;
      }

      // The root itself is the scroll view, so there is no lookup and id is not updated here; a
      // root of another type throws ClassCastException at this point, but only after the six views
      // above were found.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pop_up_indicator;
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.share_copy_link_image_btn;
      ImageButton shareCopyLinkImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLinkImageBtn == null) {
        break missingId;
      }

      id = R.id.share_copy_link_text;
      TextView shareCopyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLinkText == null) {
        break missingId;
      }

      id = R.id.share_copy_registration_link_image_btn;
      ImageButton shareCopyRegistrationLinkImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyRegistrationLinkImageBtn == null) {
        break missingId;
      }

      id = R.id.share_copy_registration_link_text;
      TextView shareCopyRegistrationLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyRegistrationLinkText == null) {
        break missingId;
      }

      id = R.id.share_facebook_image_btn;
      ImageButton shareFacebookImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookImageBtn == null) {
        break missingId;
      }

      id = R.id.share_facebook_text;
      TextView shareFacebookText = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookText == null) {
        break missingId;
      }

      id = R.id.share_inst_image_btn;
      ImageButton shareInstImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareInstImageBtn == null) {
        break missingId;
      }

      id = R.id.share_inst_text;
      TextView shareInstText = ViewBindings.findChildViewById(rootView, id);
      if (shareInstText == null) {
        break missingId;
      }

      id = R.id.share_more_image_btn;
      ImageButton shareMoreImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreImageBtn == null) {
        break missingId;
      }

      id = R.id.share_more_text;
      TextView shareMoreText = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreText == null) {
        break missingId;
      }

      id = R.id.share_progress_bar;
      ProgressBar shareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shareProgressBar == null) {
        break missingId;
      }

      id = R.id.share_telegram_image_btn;
      ImageButton shareTelegramImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareTelegramImageBtn == null) {
        break missingId;
      }

      id = R.id.share_telegram_text;
      TextView shareTelegramText = ViewBindings.findChildViewById(rootView, id);
      if (shareTelegramText == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_image_btn;
      ImageButton shareWhatsappImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappImageBtn == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_text;
      TextView shareWhatsappText = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as nestedScrollView, so getRoot and the
      // nestedScrollView field refer to one view.
      return new FragmentEventSharingBottomSheetBinding((NestedScrollView) rootView, divider,
          eventDate, eventDivider, eventImage, eventTitle, filtersCloseBtn, nestedScrollView,
          popUpIndicator, shareCopyLinkImageBtn, shareCopyLinkText, shareCopyRegistrationLinkImageBtn,
          shareCopyRegistrationLinkText, shareFacebookImageBtn, shareFacebookText, shareInstImageBtn,
          shareInstText, shareMoreImageBtn, shareMoreText, shareProgressBar, shareTelegramImageBtn,
          shareTelegramText, shareWhatsappImageBtn, shareWhatsappText, title);
    }
    // Reached only through a break, with id still holding the failing lookup's id. For example, if
    // event_title is absent, id is R.id.event_title here and getResourceName turns it into its
    // full package:type/name form. An id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; a layout missing a
    // required view fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
