/*
 * Binds the feed pager layout, a CoordinatorLayout with a tab strip, a today button, a ViewPager2
 * and a divider, to typed fields. inflate builds the tree and hands its root to bind. bind looks
 * up each child by id and throws if any is absent, naming the first missing id.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ua.lanredor.R;
import ua.lanredor.utils.views.CapsuleButton;
import ua.lanredor.utils.views.TabsLayout;

public final class FragmentFeedPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabsLayout feedTabLayout;

  @NonNull
  public final CapsuleButton feedTodayBtn;

  @NonNull
  public final ViewPager2 feedViewPager;

  /**
   * Same object as the private rootView: bind fills it by casting the root rather than looking it
   * up, so getRoot and root both return one view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final View tabLayoutDivider;

  private FragmentFeedPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabsLayout feedTabLayout, @NonNull CapsuleButton feedTodayBtn,
      @NonNull ViewPager2 feedViewPager, @NonNull CoordinatorLayout root,
      @NonNull View tabLayoutDivider) {
    this.rootView = rootView;
    this.feedTabLayout = feedTabLayout;
    this.feedTodayBtn = feedTodayBtn;
    this.feedViewPager = feedViewPager;
    this.root = root;
    this.tabLayoutDivider = tabLayoutDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root itself; attachToParent then adds that
    // root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_feed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feed_tab_layout;
      TabsLayout feedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTabLayout == null) {
        break missingId;
      }

      id = R.id.feed_today_btn;
      CapsuleButton feedTodayBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedTodayBtn == null) {
        break missingId;
      }

      id = R.id.feed_view_pager;
      ViewPager2 feedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedViewPager == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // here only after the first three views were found, and tab_layout_divider is never checked
      // in that case.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      return new FragmentFeedPagerBinding((CoordinatorLayout) rootView, feedTabLayout,
          feedTodayBtn, feedViewPager, root, tabLayoutDivider);
    }
    // For example, if feed_view_pager is absent, id still holds R.id.feed_view_pager when the
    // block is left, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
