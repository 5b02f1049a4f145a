/*
 * Inflates the sharing bottom sheet layout and looks up its child views by resource id, keeping
 * each one as a public final field so callers need no further lookups. Control runs from either
 * inflate overload into bind, which searches for every required view in a fixed order and then
 * calls the private constructor. If any lookup fails, no binding is built; instead bind throws an
 * exception naming the resource of the first missing view. The root view is never looked up by id:
 * it is cast to NestedScrollView and stored twice, as rootView and as nestedScrollView.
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

/**
 * View binding for the `fragment_sharing_bottom_sheet.xml` layout, rooted by a
 * [NestedScrollView].
 */
public final class FragmentSharingBottomSheetBinding implements ViewBinding {
  /**
   * The same object as nestedScrollView, because bind passes the cast root view into both
   * constructor arguments.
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
   * Taken from the root view by a cast rather than by an id lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final ImageButton shareCopyLinkImageBtn;

  @NonNull
  public final TextView shareCopyLinkText;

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

  @NonNull
  public final ProgressBar shareProgressBar;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only place a binding is built; bind calls it only after every lookup
   * has succeeded, which is why all the fields can be marked non-null.
   */
  private FragmentSharingBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull TextView eventDate, @NonNull View eventDivider,
      @NonNull ShapeableImageView eventImage, @NonNull TextView eventTitle,
      @NonNull ImageButton filtersCloseBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull View popUpIndicator, @NonNull ImageButton shareCopyLinkImageBtn,
      @NonNull TextView shareCopyLinkText, @NonNull ImageButton shareFacebookImageBtn,
      @NonNull TextView shareFacebookText, @NonNull ImageButton shareInstImageBtn,
      @NonNull TextView shareInstText, @NonNull ImageButton shareMoreImageBtn,
      @NonNull TextView shareMoreText, @NonNull ProgressBar shareProgressBar,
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
    this.shareFacebookImageBtn = shareFacebookImageBtn;
    this.shareFacebookText = shareFacebookText;
    this.shareInstImageBtn = shareInstImageBtn;
    this.shareInstText = shareInstText;
    this.shareMoreImageBtn = shareMoreImageBtn;
    this.shareMoreText = shareMoreText;
    this.shareProgressBar = shareProgressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated without layout params from any
   * parent container.
   */
  @NonNull
  public static FragmentSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the returned root
    // is the inflated layout itself; inflating with attach set to true would return the parent
    // instead. A non-null parent is required whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_sharing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingBottomSheetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order, so if several views are missing, the error names the first
    // one reached.
    missingId: {
      id = R.id.divider;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id, which sends control to the error path below.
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

      // A root that is not a NestedScrollView fails here with a ClassCastException rather than
      // with the missing-view error.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all the required lookups have returned non-null views.
      return new FragmentSharingBottomSheetBinding((NestedScrollView) rootView, divider, eventDate,
          eventDivider, eventImage, eventTitle, filtersCloseBtn, nestedScrollView, popUpIndicator,
          shareCopyLinkImageBtn, shareCopyLinkText, shareFacebookImageBtn, shareFacebookText,
          shareInstImageBtn, shareInstText, shareMoreImageBtn, shareMoreText, shareProgressBar,
          title);
    }
    // The id still holds the last value assigned before the break, and getResourceName turns it
    // into the resource's full name, so the message shows which view is missing rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
