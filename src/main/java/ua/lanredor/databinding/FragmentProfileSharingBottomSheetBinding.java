/*
 * Gives typed access to the fragment_profile_sharing_bottom_sheet layout, a NestedScrollView
 * holding share controls, a progress bar and a group of user views. Inflation and binding follow
 * the same path as the other bindings: inflate creates the tree detached, optionally adds it to
 * the parent, and bind resolves fifteen child ids in a fixed order, leaving on the first null. The
 * nestedScrollView field is the root itself rather than a looked-up child, so sixteen public views
 * plus the private root are filled.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class FragmentProfileSharingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton filtersCloseBtn;

  @NonNull
  public final LinearLayout nameHolder;

  /**
   * Same instance as rootView; bind assigns it from the root, not from an id lookup.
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
  public final ImageButton shareMoreImageBtn;

  @NonNull
  public final TextView shareMoreText;

  @NonNull
  public final ProgressBar shareProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View userDivider;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final ConstraintLayout userInfoWrapper;

  @NonNull
  public final TextView userName;

  /**
   * Seventeen parameters, in the order bind passes them; since many share a type, such as the five
   * TextViews, a swapped argument would compile and bind the wrong view.
   */
  private FragmentProfileSharingBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ImageButton filtersCloseBtn,
      @NonNull LinearLayout nameHolder, @NonNull NestedScrollView nestedScrollView,
      @NonNull View popUpIndicator, @NonNull ImageButton shareCopyLinkImageBtn,
      @NonNull TextView shareCopyLinkText, @NonNull ImageButton shareMoreImageBtn,
      @NonNull TextView shareMoreText, @NonNull ProgressBar shareProgressBar,
      @NonNull TextView title, @NonNull View userDivider, @NonNull TextView userFullName,
      @NonNull ShapeableImageView userImage, @NonNull ConstraintLayout userInfoWrapper,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.divider = divider;
    this.filtersCloseBtn = filtersCloseBtn;
    this.nameHolder = nameHolder;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.shareCopyLinkImageBtn = shareCopyLinkImageBtn;
    this.shareCopyLinkText = shareCopyLinkText;
    this.shareMoreImageBtn = shareMoreImageBtn;
    this.shareMoreText = shareMoreText;
    this.shareProgressBar = shareProgressBar;
    this.title = title;
    this.userDivider = userDivider;
    this.userFullName = userFullName;
    this.userImage = userImage;
    this.userInfoWrapper = userInfoWrapper;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so that bind sees this layout's root, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_profile_sharing_bottom_sheet, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSharingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of their ids, and that order decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filters_close_btn;
      ImageButton filtersCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseBtn == null) {
        break missingId;
      }

      id = R.id.name_holder;
      LinearLayout nameHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameHolder == null) {
        break missingId;
      }

      // Cast without a check; a root that is not a NestedScrollView throws ClassCastException
      // here, before the remaining lookups run.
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

      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      id = R.id.user_full_name;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The generic lookup casts to ShapeableImageView on assignment, so a view of another class
      // under this id fails with ClassCastException instead of breaking out.
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info_wrapper;
      ConstraintLayout userInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWrapper == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null; the root is passed both as root and as
      // nestedScrollView.
      return new FragmentProfileSharingBottomSheetBinding((NestedScrollView) rootView, divider,
          filtersCloseBtn, nameHolder, nestedScrollView, popUpIndicator, shareCopyLinkImageBtn,
          shareCopyLinkText, shareMoreImageBtn, shareMoreText, shareProgressBar, title, userDivider,
          userFullName, userImage, userInfoWrapper, userName);
    }
    // If, say, share_progress_bar is absent, the eight earlier lookups succeed, id was last set to
    // R.id.share_progress_bar, and that name is reported; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
