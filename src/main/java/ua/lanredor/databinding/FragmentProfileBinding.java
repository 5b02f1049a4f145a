/*
 * Gives typed, non-null access to the views of the profile screen layout. Code can inflate that
 * layout through either inflate overload, or wrap an already inflated root with bind. Both routes
 * end in bind, which looks up each required child by resource ID and checks it for null. If any is
 * absent, bind stops at the first missing ID and throws, so a binding is only ever built with
 * every field filled. The root must be a HorizontalScrollSwipeRefreshLayout, and it is exposed
 * both as getRoot and as the profileSwipeRefresh field.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;
import ua.lanredor.utils.HorizontalScrollSwipeRefreshLayout;
import ua.lanredor.utils.views.TabsLayout;

/**
 * Instances exist only after bind has found every view, so callers can use the public fields
 * without null checks for the life of the inflated hierarchy.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which declares the concrete layout type rather than
   * plain View, so callers need no cast.
   */
  @NonNull
  private final HorizontalScrollSwipeRefreshLayout rootView;

  @NonNull
  public final ShapeableImageView firstFollowerImage;

  @NonNull
  public final Button profileActionBtn;

  @NonNull
  public final Button profileCallBtn;

  @NonNull
  public final ImageButton profileCompletenessCloseBtn;

  @NonNull
  public final View profileCompletenessDivider;

  @NonNull
  public final ImageView profileCompletenessLeftItemIcon;

  @NonNull
  public final ImageView profileCompletenessLeftItemRightIcon;

  @NonNull
  public final TextView profileCompletenessLeftItemTitle;

  @NonNull
  public final ConstraintLayout profileCompletenessLeftItemWrapper;

  @NonNull
  public final TextView profileCompletenessProgress;

  @NonNull
  public final ProgressBar profileCompletenessProgressBar;

  @NonNull
  public final TextView profileCompletenessStepsLeft;

  @NonNull
  public final TextView profileCompletenessTitle;

  @NonNull
  public final ConstraintLayout profileCompletenessWrapper;

  @NonNull
  public final Button profileEditBtn;

  @NonNull
  public final Button profileEmailBtn;

  @NonNull
  public final TextView profileFellowFollowers;

  @NonNull
  public final LinearLayout profileFellowFollowersImagesWrapper;

  @NonNull
  public final ConstraintLayout profileFellowFollowersWrapper;

  @NonNull
  public final TextView profileFollowersCount;

  @NonNull
  public final TextView profileFollowsCount;

  @NonNull
  public final TextView profileFullName;

  @NonNull
  public final LinearLayout profileFullNameHolder;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout profileInfoWrapper;

  @NonNull
  public final NestedScrollView profileNestedScrollView;

  /**
   * This is the same object as rootView, since bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final HorizontalScrollSwipeRefreshLayout profileSwipeRefresh;

  @NonNull
  public final TabsLayout profileTabLayout;

  @NonNull
  public final View profileTabLayoutDivider;

  @NonNull
  public final ViewPager2 profileViewPager;

  @NonNull
  public final ShapeableImageView secondFollowerImage;

  @NonNull
  public final ShapeableImageView thirdFollowerImage;

  /**
   * Private, so bind is the only way in and no instance can be built with a view left unset; it
   * only stores the references it is given.
   */
  private FragmentProfileBinding(
      @NonNull HorizontalScrollSwipeRefreshLayout rootView,
      @NonNull ShapeableImageView firstFollowerImage, @NonNull Button profileActionBtn,
      @NonNull Button profileCallBtn, @NonNull ImageButton profileCompletenessCloseBtn,
      @NonNull View profileCompletenessDivider, @NonNull ImageView profileCompletenessLeftItemIcon,
      @NonNull ImageView profileCompletenessLeftItemRightIcon,
      @NonNull TextView profileCompletenessLeftItemTitle,
      @NonNull ConstraintLayout profileCompletenessLeftItemWrapper,
      @NonNull TextView profileCompletenessProgress,
      @NonNull ProgressBar profileCompletenessProgressBar,
      @NonNull TextView profileCompletenessStepsLeft, @NonNull TextView profileCompletenessTitle,
      @NonNull ConstraintLayout profileCompletenessWrapper, @NonNull Button profileEditBtn,
      @NonNull Button profileEmailBtn, @NonNull TextView profileFellowFollowers,
      @NonNull LinearLayout profileFellowFollowersImagesWrapper,
      @NonNull ConstraintLayout profileFellowFollowersWrapper,
      @NonNull TextView profileFollowersCount, @NonNull TextView profileFollowsCount,
      @NonNull TextView profileFullName, @NonNull LinearLayout profileFullNameHolder,
      @NonNull ShapeableImageView profileImage, @NonNull ConstraintLayout profileInfoWrapper,
      @NonNull NestedScrollView profileNestedScrollView,
      @NonNull HorizontalScrollSwipeRefreshLayout profileSwipeRefresh,
      @NonNull TabsLayout profileTabLayout, @NonNull View profileTabLayoutDivider,
      @NonNull ViewPager2 profileViewPager, @NonNull ShapeableImageView secondFollowerImage,
      @NonNull ShapeableImageView thirdFollowerImage) {
    this.rootView = rootView;
    this.firstFollowerImage = firstFollowerImage;
    this.profileActionBtn = profileActionBtn;
    this.profileCallBtn = profileCallBtn;
    this.profileCompletenessCloseBtn = profileCompletenessCloseBtn;
    this.profileCompletenessDivider = profileCompletenessDivider;
    this.profileCompletenessLeftItemIcon = profileCompletenessLeftItemIcon;
    this.profileCompletenessLeftItemRightIcon = profileCompletenessLeftItemRightIcon;
    this.profileCompletenessLeftItemTitle = profileCompletenessLeftItemTitle;
    this.profileCompletenessLeftItemWrapper = profileCompletenessLeftItemWrapper;
    this.profileCompletenessProgress = profileCompletenessProgress;
    this.profileCompletenessProgressBar = profileCompletenessProgressBar;
    this.profileCompletenessStepsLeft = profileCompletenessStepsLeft;
    this.profileCompletenessTitle = profileCompletenessTitle;
    this.profileCompletenessWrapper = profileCompletenessWrapper;
    this.profileEditBtn = profileEditBtn;
    this.profileEmailBtn = profileEmailBtn;
    this.profileFellowFollowers = profileFellowFollowers;
    this.profileFellowFollowersImagesWrapper = profileFellowFollowersImagesWrapper;
    this.profileFellowFollowersWrapper = profileFellowFollowersWrapper;
    this.profileFollowersCount = profileFollowersCount;
    this.profileFollowsCount = profileFollowsCount;
    this.profileFullName = profileFullName;
    this.profileFullNameHolder = profileFullNameHolder;
    this.profileImage = profileImage;
    this.profileInfoWrapper = profileInfoWrapper;
    this.profileNestedScrollView = profileNestedScrollView;
    this.profileSwipeRefresh = profileSwipeRefresh;
    this.profileTabLayout = profileTabLayout;
    this.profileTabLayoutDivider = profileTabLayoutDivider;
    this.profileViewPager = profileViewPager;
    this.secondFollowerImage = secondFollowerImage;
    this.thirdFollowerImage = thirdFollowerImage;
  }

  @Override
  @NonNull
  public HorizontalScrollSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container; use the
   * three-argument form when the result will be placed in a known parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the profile layout and, when asked, adds the result to parent before binding it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting layout params for the root;
    // false stops the inflater from attaching it, leaving that choice to the check below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout that lacks a required ID can already have been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Checks the required IDs one at a time in a fixed order and throws for the first one not found
   * under rootView; it can also be called on a root inflated elsewhere, as long as it is this
   * layout's hierarchy.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: if both profile_call_btn and
      // profile_image were absent, the break at profile_call_btn fires first and only that name
      // appears in the message.
      id = R.id.first_follower_image;
      // findChildViewById returns a generic type, so the assignment casts the found view; a view
      // with this ID but an incompatible class fails with ClassCastException here instead of the
      // missing-view error.
      ShapeableImageView firstFollowerImage = ViewBindings.findChildViewById(rootView, id);
      if (firstFollowerImage == null) {
        break missingId;
      }

      id = R.id.profile_action_btn;
      Button profileActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileActionBtn == null) {
        break missingId;
      }

      id = R.id.profile_call_btn;
      Button profileCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileCallBtn == null) {
        break missingId;
      }

      id = R.id.profile_completeness_close_btn;
      ImageButton profileCompletenessCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessCloseBtn == null) {
        break missingId;
      }

      id = R.id.profile_completeness_divider;
      View profileCompletenessDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessDivider == null) {
        break missingId;
      }

      id = R.id.profile_completeness_left_item_icon;
      ImageView profileCompletenessLeftItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessLeftItemIcon == null) {
        break missingId;
      }

      id = R.id.profile_completeness_left_item_right_icon;
      ImageView profileCompletenessLeftItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessLeftItemRightIcon == null) {
        break missingId;
      }

      id = R.id.profile_completeness_left_item_title;
      TextView profileCompletenessLeftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessLeftItemTitle == null) {
        break missingId;
      }

      id = R.id.profile_completeness_left_item_wrapper;
      ConstraintLayout profileCompletenessLeftItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessLeftItemWrapper == null) {
        break missingId;
      }

      id = R.id.profile_completeness_progress;
      TextView profileCompletenessProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessProgress == null) {
        break missingId;
      }

      id = R.id.profile_completeness_progress_bar;
      ProgressBar profileCompletenessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_completeness_steps_left;
      TextView profileCompletenessStepsLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessStepsLeft == null) {
        break missingId;
      }

      id = R.id.profile_completeness_title;
      TextView profileCompletenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessTitle == null) {
        break missingId;
      }

      id = R.id.profile_completeness_wrapper;
      ConstraintLayout profileCompletenessWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessWrapper == null) {
        break missingId;
      }

      id = R.id.profile_edit_btn;
      Button profileEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileEditBtn == null) {
        break missingId;
      }

      id = R.id.profile_email_btn;
      Button profileEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailBtn == null) {
        break missingId;
      }

      id = R.id.profile_fellow_followers;
      TextView profileFellowFollowers = ViewBindings.findChildViewById(rootView, id);
      if (profileFellowFollowers == null) {
        break missingId;
      }

      id = R.id.profile_fellow_followers_images_wrapper;
      LinearLayout profileFellowFollowersImagesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileFellowFollowersImagesWrapper == null) {
        break missingId;
      }

      id = R.id.profile_fellow_followers_wrapper;
      ConstraintLayout profileFellowFollowersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileFellowFollowersWrapper == null) {
        break missingId;
      }

      id = R.id.profile_followers_count;
      TextView profileFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowersCount == null) {
        break missingId;
      }

      id = R.id.profile_follows_count;
      TextView profileFollowsCount = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowsCount == null) {
        break missingId;
      }

      id = R.id.profile_full_name;
      TextView profileFullName = ViewBindings.findChildViewById(rootView, id);
      if (profileFullName == null) {
        break missingId;
      }

      id = R.id.profile_full_name_holder;
      LinearLayout profileFullNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileFullNameHolder == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_info_wrapper;
      ConstraintLayout profileInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoWrapper == null) {
        break missingId;
      }

      id = R.id.profile_nested_scroll_view;
      NestedScrollView profileNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileNestedScrollView == null) {
        break missingId;
      }

      // The swipe-refresh field is the root itself, so it needs no lookup and no null check; a
      // root of another type throws ClassCastException at this cast, after the earlier lookups
      // have already succeeded.
      HorizontalScrollSwipeRefreshLayout profileSwipeRefresh = (HorizontalScrollSwipeRefreshLayout) rootView;

      id = R.id.profile_tab_layout;
      TabsLayout profileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.profile_tab_layout_divider;
      View profileTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.profile_view_pager;
      ViewPager2 profileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }

      id = R.id.second_follower_image;
      ShapeableImageView secondFollowerImage = ViewBindings.findChildViewById(rootView, id);
      if (secondFollowerImage == null) {
        break missingId;
      }

      id = R.id.third_follower_image;
      ShapeableImageView thirdFollowerImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdFollowerImage == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block, so every argument is non-null and the
      // constructor's non-null contract holds.
      return new FragmentProfileBinding((HorizontalScrollSwipeRefreshLayout) rootView,
          firstFollowerImage, profileActionBtn, profileCallBtn, profileCompletenessCloseBtn,
          profileCompletenessDivider, profileCompletenessLeftItemIcon,
          profileCompletenessLeftItemRightIcon, profileCompletenessLeftItemTitle,
          profileCompletenessLeftItemWrapper, profileCompletenessProgress,
          profileCompletenessProgressBar, profileCompletenessStepsLeft, profileCompletenessTitle,
          profileCompletenessWrapper, profileEditBtn, profileEmailBtn, profileFellowFollowers,
          profileFellowFollowersImagesWrapper, profileFellowFollowersWrapper, profileFollowersCount,
          profileFollowsCount, profileFullName, profileFullNameHolder, profileImage,
          profileInfoWrapper, profileNestedScrollView, profileSwipeRefresh, profileTabLayout,
          profileTabLayoutDivider, profileViewPager, secondFollowerImage, thirdFollowerImage);
    }
    // getResourceName gives the full resource name with package, type and entry, which is easier
    // to trace than the raw integer ID; it is read from the root's resources, the same ones the
    // layout used.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a layout that lacks one
    // of the IDs fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
