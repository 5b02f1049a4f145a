/*
 * Wraps one inflated copy of the timing filter bottom sheet layout, whose root is a
 * NestedScrollView, and exposes the root plus eleven views as final fields. Inflation always goes
 * through bind, which searches for each required view in field order and calls the private
 * constructor only when all of them are found. Otherwise it throws, naming the first id that was
 * missing.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentFiltersTimingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView anyTimeBtn;

  @NonNull
  public final TextView chooseDateBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton filtersCloseBtn;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayBtn;

  @NonNull
  public final TextView tomorrowBtn;

  @NonNull
  public final TextView weekBtn;

  @NonNull
  public final TextView weekendsBtn;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private FragmentFiltersTimingBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView anyTimeBtn, @NonNull TextView chooseDateBtn, @NonNull View divider,
      @NonNull ImageButton filtersCloseBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull View popUpIndicator, @NonNull TextView title, @NonNull TextView todayBtn,
      @NonNull TextView tomorrowBtn, @NonNull TextView weekBtn, @NonNull TextView weekendsBtn) {
    this.rootView = rootView;
    this.anyTimeBtn = anyTimeBtn;
    this.chooseDateBtn = chooseDateBtn;
    this.divider = divider;
    this.filtersCloseBtn = filtersCloseBtn;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.title = title;
    this.todayBtn = todayBtn;
    this.tomorrowBtn = tomorrowBtn;
    this.weekBtn = weekBtn;
    this.weekendsBtn = weekendsBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without a parent's layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentFiltersTimingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersTimingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately so that bind
    // gets the inflated root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_filters_timing_bottom_sheet, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersTimingBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If chooseDateBtn is missing, id still holds choose_date_btn when the block is left, and the
    // message names it even if later views are missing too.
    missingId: {
      id = R.id.any_time_btn;
      TextView anyTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (anyTimeBtn == null) {
        break missingId;
      }

      id = R.id.choose_date_btn;
      TextView chooseDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateBtn == null) {
        break missingId;
      }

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

      // The root's own id is not searched for; the cast fails with ClassCastException if the root
      // is not a NestedScrollView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pop_up_indicator;
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_btn;
      TextView todayBtn = ViewBindings.findChildViewById(rootView, id);
      if (todayBtn == null) {
        break missingId;
      }

      id = R.id.tomorrow_btn;
      TextView tomorrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowBtn == null) {
        break missingId;
      }

      id = R.id.week_btn;
      TextView weekBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekBtn == null) {
        break missingId;
      }

      id = R.id.weekends_btn;
      TextView weekendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekendsBtn == null) {
        break missingId;
      }

      return new FragmentFiltersTimingBottomSheetBinding((NestedScrollView) rootView, anyTimeBtn,
          chooseDateBtn, divider, filtersCloseBtn, nestedScrollView, popUpIndicator, title,
          todayBtn, tomorrowBtn, weekBtn, weekendsBtn);
    }
    // The message carries the full resource name, in package:type/entry form, of the id left by
    // the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
