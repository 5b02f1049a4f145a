/*
 * Binds a layout whose root is itself the TabLayout: bind null-checks and casts the root, storing
 * that same object as both rootView and tabsTabLayout, with no child lookups.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ua.lanredor.R;

/**
 * tabsTabLayout and getRoot return the same view, so tabs added through either appear in the one
 * widget.
 */
public final class TabsLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabsTabLayout;

  private TabsLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabsTabLayout) {
    this.rootView = rootView;
    this.tabsTabLayout = tabsTabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the TabLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, and without this check bind would return a
    // binding holding null. A root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TabLayout tabsTabLayout = (TabLayout) rootView;

    return new TabsLayoutBinding((TabLayout) rootView, tabsTabLayout);
  }
}
