/*
 * Wraps one inflated copy of the following-info pager layout: a ConstraintLayout root holding a
 * shadow view, a TabsLayout and a ViewPager2. Inflation passes through bind, which checks the
 * three children in field order and throws for the first one missing. Otherwise it builds the
 * binding, in which both getRoot() and the root field return the layout's root.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ua.lanredor.R;
import ua.lanredor.utils.views.TabsLayout;

public final class FragmentFollowingInfoPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View followingInfoLayoutShadow;

  @NonNull
  public final TabsLayout followingInfoTabLayout;

  @NonNull
  public final ViewPager2 followingInfoViewPager;

  /**
   * Holds the same reference as rootView, so root and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentFollowingInfoPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View followingInfoLayoutShadow, @NonNull TabsLayout followingInfoTabLayout,
      @NonNull ViewPager2 followingInfoViewPager, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.followingInfoLayoutShadow = followingInfoLayoutShadow;
    this.followingInfoTabLayout = followingInfoTabLayout;
    this.followingInfoViewPager = followingInfoViewPager;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingInfoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; the parent only shapes its
    // layout params, and addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_following_info_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingInfoPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its search. If the shadow exists but the tab layout does not, the
    // exception names following_info_tab_layout and the view pager is never checked.
    missingId: {
      id = R.id.following_info_layout_shadow;
      View followingInfoLayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (followingInfoLayoutShadow == null) {
        break missingId;
      }

      id = R.id.following_info_tab_layout;
      // The found view is returned as TabsLayout through a generic cast, so a view of another
      // class under this id would fail with ClassCastException rather than yield null.
      TabsLayout followingInfoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingInfoTabLayout == null) {
        break missingId;
      }

      id = R.id.following_info_view_pager;
      ViewPager2 followingInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (followingInfoViewPager == null) {
        break missingId;
      }

      // Not searched: findChildViewById skips the root view itself, so the root is cast and throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentFollowingInfoPagerBinding((ConstraintLayout) rootView,
          followingInfoLayoutShadow, followingInfoTabLayout, followingInfoViewPager, root);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
