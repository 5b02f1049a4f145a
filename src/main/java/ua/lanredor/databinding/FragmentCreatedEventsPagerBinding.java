/*
 * Holds typed references to the views of the fragment_created_events_pager layout: a TabsLayout, a
 * divider view and a ViewPager2 under a ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or call bind directly on a view
 * tree that already exists. bind looks up every required child once and throws if any is absent,
 * so an instance never exists with a missing view. The fields are final and set only by the
 * private constructor.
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

public final class FragmentCreatedEventsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabsLayout createdEventsTabLayout;

  @NonNull
  public final View createdEventsTabLayoutDivider;

  @NonNull
  public final ViewPager2 createdEventsViewPager;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind; exposed as a public field while
   * rootView stays reachable through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentCreatedEventsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabsLayout createdEventsTabLayout, @NonNull View createdEventsTabLayoutDivider,
      @NonNull ViewPager2 createdEventsViewPager, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.createdEventsTabLayout = createdEventsTabLayout;
    this.createdEventsTabLayoutDivider = createdEventsTabLayoutDivider;
    this.createdEventsViewPager = createdEventsViewPager;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedEventsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedEventsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add happens below only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_created_events_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedEventsPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found;
    // checks run in field order and stop there.
    missingId: {
      id = R.id.created_events_tab_layout;
      TabsLayout createdEventsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdEventsTabLayout == null) {
        break missingId;
      }

      id = R.id.created_events_tab_layout_divider;
      View createdEventsTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (createdEventsTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.created_events_view_pager;
      ViewPager2 createdEventsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (createdEventsViewPager == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentCreatedEventsPagerBinding((ConstraintLayout) rootView,
          createdEventsTabLayout, createdEventsTabLayoutDivider, createdEventsViewPager, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
