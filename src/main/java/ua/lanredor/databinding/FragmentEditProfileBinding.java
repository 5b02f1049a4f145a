/*
 * Binds the edit-profile screen's layout to typed view references, so callers can reach its views
 * without calling findViewById. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by resource ID and hands them all to the private constructor. The resulting
 * object cannot change, because every view field is final and set once. If any expected child is
 * absent, no binding is produced and bind throws instead, naming the first missing ID.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout. bind casts the passed
   * root to that type after all lookups succeed, so a root of any other class fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is assigned only in the constructor, from a value bind has
   * already checked for null, so callers can use these fields without null checks for the
   * binding's lifetime.
   */
  @NonNull
  public final EditText editProfileBio;

  @NonNull
  public final TextView editProfileBioCount;

  @NonNull
  public final TextView editProfileBioHint;

  @NonNull
  public final TextView editProfileBioTitle;

  @NonNull
  public final EditText editProfileEmail;

  @NonNull
  public final TextView editProfileEmailTitle;

  @NonNull
  public final EditText editProfileFullName;

  @NonNull
  public final TextView editProfileFullNameHint;

  @NonNull
  public final TextView editProfileFullNameTitle;

  /**
   * Typed as Material's ShapeableImageView rather than ImageView, so that class's shape and stroke
   * methods are available without a cast.
   */
  @NonNull
  public final ShapeableImageView editProfileImage;

  @NonNull
  public final Button editProfileImageBtn;

  /**
   * Declared as a plain View, so only base View methods are available here, and bind accepts any
   * view class under this ID.
   */
  @NonNull
  public final View editProfileImageDivider;

  @NonNull
  public final ConstraintLayout editProfileImageWrapper;

  @NonNull
  public final EditText editProfileLocation;

  @NonNull
  public final TextView editProfileLocationHint;

  @NonNull
  public final TextView editProfileLocationTitle;

  @NonNull
  public final ImageView editProfileLockArrowDownImage;

  @NonNull
  public final ImageView editProfileLockImageBtn;

  @NonNull
  public final TextView editProfileLockSubtitle;

  @NonNull
  public final TextView editProfileLockTitle;

  @NonNull
  public final ConstraintLayout editProfileLockWrapper;

  @NonNull
  public final EditText editProfileMobile;

  @NonNull
  public final TextView editProfileMobileTitle;

  /**
   * This scroll container sits below the LinearLayout root rather than being the root itself, so
   * it is found by ID like the other children.
   */
  @NonNull
  public final NestedScrollView editProfileNestedScroll;

  @NonNull
  public final TextView editProfilePrivateInfoTitle;

  @NonNull
  public final View editProfilePublicInfoDivider;

  @NonNull
  public final TextView editProfilePublicInfoTitle;

  @NonNull
  public final EditText editProfileUsername;

  @NonNull
  public final TextView editProfileUsernameHint;

  @NonNull
  public final TextView editProfileUsernameTitle;

  @NonNull
  public final EditText editProfileWebLink;

  @NonNull
  public final TextView editProfileWebLinkHint;

  @NonNull
  public final TextView editProfileWebLinkTitle;

  /**
   * Convenience overload that inflates with no parent and no attach, so the root view gets no
   * layout parameters derived from a parent.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_edit_profile and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added to it directly and a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so inflate returns the layout's own root rather than
    // the parent; a given parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind needs
    // as the starting point for its ID lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before binding, so if bind throws, the root stays attached to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and builds the binding only if
   * all are found; otherwise it throws NullPointerException naming the first missing ID. rootView
   * must be a LinearLayout whose tree holds every ID looked up here.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump. Any failed lookup breaks out to the code after
    // the block, where id still holds the ID that failed. Success returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.edit_profile_bio;
      // findChildViewById searches rootView's children for the ID and returns null when nothing
      // matches. Assigning the match to a typed local casts it, so a view of the wrong class under
      // this ID throws ClassCastException instead of breaking out.
      EditText editProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBio == null) {
        break missingId;
      }

      id = R.id.edit_profile_bio_count;
      TextView editProfileBioCount = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBioCount == null) {
        break missingId;
      }

      id = R.id.edit_profile_bio_hint;
      TextView editProfileBioHint = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBioHint == null) {
        break missingId;
      }

      id = R.id.edit_profile_bio_title;
      TextView editProfileBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBioTitle == null) {
        break missingId;
      }

      // Example: if edit_profile_email is absent, the four lookups before it succeed and this one
      // returns null. The break leaves id equal to R.id.edit_profile_email, and the error message
      // ends with that ID's full resource name.
      id = R.id.edit_profile_email;
      EditText editProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_title;
      TextView editProfileEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_full_name;
      EditText editProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFullName == null) {
        break missingId;
      }

      id = R.id.edit_profile_full_name_hint;
      TextView editProfileFullNameHint = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFullNameHint == null) {
        break missingId;
      }

      id = R.id.edit_profile_full_name_title;
      TextView editProfileFullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFullNameTitle == null) {
        break missingId;
      }

      // Later lookups are never attempted after a break, so when several views are missing, only
      // the first one in this order is reported.
      id = R.id.edit_profile_image;
      ShapeableImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.edit_profile_image_btn;
      Button editProfileImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile_image_divider;
      View editProfileImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageDivider == null) {
        break missingId;
      }

      id = R.id.edit_profile_image_wrapper;
      ConstraintLayout editProfileImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageWrapper == null) {
        break missingId;
      }

      id = R.id.edit_profile_location;
      EditText editProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLocation == null) {
        break missingId;
      }

      id = R.id.edit_profile_location_hint;
      TextView editProfileLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLocationHint == null) {
        break missingId;
      }

      id = R.id.edit_profile_location_title;
      TextView editProfileLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLocationTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_lock_arrow_down_image;
      ImageView editProfileLockArrowDownImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLockArrowDownImage == null) {
        break missingId;
      }

      id = R.id.edit_profile_lock_image_btn;
      ImageView editProfileLockImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLockImageBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile_lock_subtitle;
      TextView editProfileLockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLockSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_lock_title;
      TextView editProfileLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLockTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_lock_wrapper;
      ConstraintLayout editProfileLockWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLockWrapper == null) {
        break missingId;
      }

      id = R.id.edit_profile_mobile;
      EditText editProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMobile == null) {
        break missingId;
      }

      id = R.id.edit_profile_mobile_title;
      TextView editProfileMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMobileTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_nested_scroll;
      NestedScrollView editProfileNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (editProfileNestedScroll == null) {
        break missingId;
      }

      id = R.id.edit_profile_private_info_title;
      TextView editProfilePrivateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePrivateInfoTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_public_info_divider;
      View editProfilePublicInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePublicInfoDivider == null) {
        break missingId;
      }

      id = R.id.edit_profile_public_info_title;
      TextView editProfilePublicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePublicInfoTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_username;
      EditText editProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUsername == null) {
        break missingId;
      }

      id = R.id.edit_profile_username_hint;
      TextView editProfileUsernameHint = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUsernameHint == null) {
        break missingId;
      }

      id = R.id.edit_profile_username_title;
      TextView editProfileUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUsernameTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_web_link;
      EditText editProfileWebLink = ViewBindings.findChildViewById(rootView, id);
      if (editProfileWebLink == null) {
        break missingId;
      }

      id = R.id.edit_profile_web_link_hint;
      TextView editProfileWebLinkHint = ViewBindings.findChildViewById(rootView, id);
      if (editProfileWebLinkHint == null) {
        break missingId;
      }

      id = R.id.edit_profile_web_link_title;
      TextView editProfileWebLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileWebLinkTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, after the children
      // are checked, so a missing child is reported before a wrong root type would be.
      return new FragmentEditProfileBinding((LinearLayout) rootView, editProfileBio,
          editProfileBioCount, editProfileBioHint, editProfileBioTitle, editProfileEmail,
          editProfileEmailTitle, editProfileFullName, editProfileFullNameHint,
          editProfileFullNameTitle, editProfileImage, editProfileImageBtn, editProfileImageDivider,
          editProfileImageWrapper, editProfileLocation, editProfileLocationHint,
          editProfileLocationTitle, editProfileLockArrowDownImage, editProfileLockImageBtn,
          editProfileLockSubtitle, editProfileLockTitle, editProfileLockWrapper, editProfileMobile,
          editProfileMobileTitle, editProfileNestedScroll, editProfilePrivateInfoTitle,
          editProfilePublicInfoDivider, editProfilePublicInfoTitle, editProfileUsername,
          editProfileUsernameHint, editProfileUsernameTitle, editProfileWebLink,
          editProfileWebLinkHint, editProfileWebLinkTitle);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For the case traced above, the message is the fixed prefix followed by a name ending in
    // id/edit_profile_email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same LinearLayout object that bind received, the top of the bound view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   * Parameters follow the same order as bind's lookups and the fields. Many share a type, so
   * swapping two TextView arguments would still compile.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editProfileBio, @NonNull TextView editProfileBioCount,
      @NonNull TextView editProfileBioHint, @NonNull TextView editProfileBioTitle,
      @NonNull EditText editProfileEmail, @NonNull TextView editProfileEmailTitle,
      @NonNull EditText editProfileFullName, @NonNull TextView editProfileFullNameHint,
      @NonNull TextView editProfileFullNameTitle, @NonNull ShapeableImageView editProfileImage,
      @NonNull Button editProfileImageBtn, @NonNull View editProfileImageDivider,
      @NonNull ConstraintLayout editProfileImageWrapper, @NonNull EditText editProfileLocation,
      @NonNull TextView editProfileLocationHint, @NonNull TextView editProfileLocationTitle,
      @NonNull ImageView editProfileLockArrowDownImage, @NonNull ImageView editProfileLockImageBtn,
      @NonNull TextView editProfileLockSubtitle, @NonNull TextView editProfileLockTitle,
      @NonNull ConstraintLayout editProfileLockWrapper, @NonNull EditText editProfileMobile,
      @NonNull TextView editProfileMobileTitle, @NonNull NestedScrollView editProfileNestedScroll,
      @NonNull TextView editProfilePrivateInfoTitle, @NonNull View editProfilePublicInfoDivider,
      @NonNull TextView editProfilePublicInfoTitle, @NonNull EditText editProfileUsername,
      @NonNull TextView editProfileUsernameHint, @NonNull TextView editProfileUsernameTitle,
      @NonNull EditText editProfileWebLink, @NonNull TextView editProfileWebLinkHint,
      @NonNull TextView editProfileWebLinkTitle) {
    // Plain assignments with no checks; non-null holds only because bind filtered out nulls
    // beforehand.
    this.rootView = rootView;
    this.editProfileBio = editProfileBio;
    this.editProfileBioCount = editProfileBioCount;
    this.editProfileBioHint = editProfileBioHint;
    this.editProfileBioTitle = editProfileBioTitle;
    this.editProfileEmail = editProfileEmail;
    this.editProfileEmailTitle = editProfileEmailTitle;
    this.editProfileFullName = editProfileFullName;
    this.editProfileFullNameHint = editProfileFullNameHint;
    this.editProfileFullNameTitle = editProfileFullNameTitle;
    this.editProfileImage = editProfileImage;
    this.editProfileImageBtn = editProfileImageBtn;
    this.editProfileImageDivider = editProfileImageDivider;
    this.editProfileImageWrapper = editProfileImageWrapper;
    this.editProfileLocation = editProfileLocation;
    this.editProfileLocationHint = editProfileLocationHint;
    this.editProfileLocationTitle = editProfileLocationTitle;
    this.editProfileLockArrowDownImage = editProfileLockArrowDownImage;
    this.editProfileLockImageBtn = editProfileLockImageBtn;
    this.editProfileLockSubtitle = editProfileLockSubtitle;
    this.editProfileLockTitle = editProfileLockTitle;
    this.editProfileLockWrapper = editProfileLockWrapper;
    this.editProfileMobile = editProfileMobile;
    this.editProfileMobileTitle = editProfileMobileTitle;
    this.editProfileNestedScroll = editProfileNestedScroll;
    this.editProfilePrivateInfoTitle = editProfilePrivateInfoTitle;
    this.editProfilePublicInfoDivider = editProfilePublicInfoDivider;
    this.editProfilePublicInfoTitle = editProfilePublicInfoTitle;
    this.editProfileUsername = editProfileUsername;
    this.editProfileUsernameHint = editProfileUsernameHint;
    this.editProfileUsernameTitle = editProfileUsernameTitle;
    this.editProfileWebLink = editProfileWebLink;
    this.editProfileWebLinkHint = editProfileWebLinkHint;
    this.editProfileWebLinkTitle = editProfileWebLinkTitle;
  }
}
