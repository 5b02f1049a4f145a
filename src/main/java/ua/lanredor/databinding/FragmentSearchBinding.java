/*
 * Binds the search screen layout. inflate builds the tree from R.layout.fragment_search, and bind
 * checks that the tab layout, view pager and divider exist below the root before building the
 * binding. The root ConstraintLayout is stored twice, as the private rootView that getRoot returns
 * and as the public field root, and both hold the same object. A missing child stops the lookups
 * and throws a NullPointerException naming its id.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: it is the root itself, so bind does no id lookup for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabsLayout searchTabLayout;

  @NonNull
  public final ViewPager2 searchViewPager;

  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TabsLayout searchTabLayout,
      @NonNull ViewPager2 searchViewPager, @NonNull View tabLayoutDivider) {
    this.rootView = rootView;
    this.root = root;
    this.searchTabLayout = searchTabLayout;
    this.searchViewPager = searchViewPager;
    this.tabLayoutDivider = tabLayoutDivider;
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;

    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.search_tab_layout;
      // The typed assignment fails with ClassCastException if the id matches a view that is not a
      // TabsLayout.
      TabsLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.search_view_pager;
      ViewPager2 searchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      // Declared as a plain View, so any view class carrying this id passes.
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, rootView1, searchTabLayout,
          searchViewPager, tabLayoutDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
