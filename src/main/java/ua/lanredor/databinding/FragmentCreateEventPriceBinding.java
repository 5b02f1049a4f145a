/*
 * Gives typed, final references to the six required views of the fragment_create_event_price
 * layout, whose root is a LinearLayout. The inflate overloads inflate that layout and pass its
 * root to bind. bind finds each id in turn and builds the binding through the private constructor
 * only if none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ua.lanredor.R;
import ua.lanredor.utils.views.TabsLayout;

public final class FragmentCreateEventPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createEventNotice;

  /**
   * TabsLayout comes from the app's own views package; bind requires only that the view under
   * create_event_tab_layout be of that class.
   */
  @NonNull
  public final TabsLayout createEventTabLayout;

  @NonNull
  public final View createEventTabLayoutDivider;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final ViewPager2 createEventViewPager;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentCreateEventPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createEventNotice, @NonNull TabsLayout createEventTabLayout,
      @NonNull View createEventTabLayoutDivider, @NonNull TextView createEventTitle,
      @NonNull ViewPager2 createEventViewPager, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.createEventNotice = createEventNotice;
    this.createEventTabLayout = createEventTabLayout;
    this.createEventTabLayoutDivider = createEventTabLayoutDivider;
    this.createEventTitle = createEventTitle;
    this.createEventViewPager = createEventViewPager;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the argument, so bind gets the layout's
    // root and not the parent. A non-null parent is required whenever attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_create_event_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found and skips
    // the rest.
    missingId: {
      id = R.id.create_event_notice;
      TextView createEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_tab_layout;
      TabsLayout createEventTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (createEventTabLayout == null) {
        break missingId;
      }

      id = R.id.create_event_tab_layout_divider;
      View createEventTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (createEventTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      TextView createEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.create_event_view_pager;
      ViewPager2 createEventViewPager = ViewBindings.findChildViewById(rootView, id);
      if (createEventViewPager == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires rootView to be a
      // LinearLayout.
      return new FragmentCreateEventPriceBinding((LinearLayout) rootView, createEventNotice,
          createEventTabLayout, createEventTabLayoutDivider, createEventTitle, createEventViewPager,
          nestedScrollView);
    }
    // getResourceName turns the stored id into a package:type/entry name, so a missing
    // create_event_view_pager is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
