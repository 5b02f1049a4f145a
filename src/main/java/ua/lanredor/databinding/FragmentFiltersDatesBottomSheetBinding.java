/*
 * Gives typed access to the root ConstraintLayout and twelve named children of the
 * fragment_filters_dates_bottom_sheet layout, including a CalendarPickerView from the
 * rangedatepicker library. inflate() builds the tree and passes it to bind(). bind() resolves each
 * child by ID in field order and throws on the first one missing. The root is exposed twice,
 * through getRoot() and through filtersParentLayout, because that field is simply the root view.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.savvi.rangedatepicker.CalendarPickerView;

import ua.lanredor.R;

public final class FragmentFiltersDatesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CalendarPickerView. If the view found under calendar_view is a
   * different class, bind() fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final Button chooseDatesBtn;

  @NonNull
  public final ImageButton filtersCloseBtn;

  @NonNull
  public final ConstraintLayout filtersContentWrapper;

  @NonNull
  public final View filtersHeaderBottomShadow;

  @NonNull
  public final ConstraintLayout filtersHeaderWrapper;

  /**
   * Refers to the same object as rootView; it is set from the root itself rather than found among
   * the children.
   */
  @NonNull
  public final ConstraintLayout filtersParentLayout;

  @NonNull
  public final View filtersSaveTopShadow;

  @NonNull
  public final ConstraintLayout filtersSaveWrapper;

  @NonNull
  public final TextView filtersTimingDates;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final TextView title;

  private FragmentFiltersDatesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull Button chooseDatesBtn,
      @NonNull ImageButton filtersCloseBtn, @NonNull ConstraintLayout filtersContentWrapper,
      @NonNull View filtersHeaderBottomShadow, @NonNull ConstraintLayout filtersHeaderWrapper,
      @NonNull ConstraintLayout filtersParentLayout, @NonNull View filtersSaveTopShadow,
      @NonNull ConstraintLayout filtersSaveWrapper, @NonNull TextView filtersTimingDates,
      @NonNull NestedScrollView nestedScrollView, @NonNull View popUpIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chooseDatesBtn = chooseDatesBtn;
    this.filtersCloseBtn = filtersCloseBtn;
    this.filtersContentWrapper = filtersContentWrapper;
    this.filtersHeaderBottomShadow = filtersHeaderBottomShadow;
    this.filtersHeaderWrapper = filtersHeaderWrapper;
    this.filtersParentLayout = filtersParentLayout;
    this.filtersSaveTopShadow = filtersSaveTopShadow;
    this.filtersSaveWrapper = filtersSaveWrapper;
    this.filtersTimingDates = filtersTimingDates;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersDatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersDatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be derived, and attaching is done
    // separately. With attach set to true the inflater would return the parent rather than the
    // layout root that bind() expects.
    View root = inflater.inflate(R.layout.fragment_filters_dates_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersDatesBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves id set to the ID that was just looked up and not found, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.calendar_view;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chooseDatesBtn;
      Button chooseDatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseDatesBtn == null) {
        break missingId;
      }

      id = R.id.filters_close_btn;
      ImageButton filtersCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseBtn == null) {
        break missingId;
      }

      id = R.id.filters_content_wrapper;
      ConstraintLayout filtersContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersContentWrapper == null) {
        break missingId;
      }

      id = R.id.filters_header_bottom_shadow;
      View filtersHeaderBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeaderBottomShadow == null) {
        break missingId;
      }

      id = R.id.filters_header_wrapper;
      ConstraintLayout filtersHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeaderWrapper == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. A root of another class
      // throws ClassCastException at this point, before the remaining six lookups run. id still
      // holds filters_header_wrapper, which is harmless because nothing can break out at this
      // step.
      ConstraintLayout filtersParentLayout = (ConstraintLayout) rootView;

      id = R.id.filters_save_top_shadow;
      View filtersSaveTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (filtersSaveTopShadow == null) {
        break missingId;
      }

      id = R.id.filters_save_wrapper;
      ConstraintLayout filtersSaveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filtersSaveWrapper == null) {
        break missingId;
      }

      id = R.id.filters_timing_dates;
      TextView filtersTimingDates = ViewBindings.findChildViewById(rootView, id);
      if (filtersTimingDates == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      // Reached only after all twelve lookups succeed, so every field of the binding is non-null,
      // as its annotation promises.
      return new FragmentFiltersDatesBottomSheetBinding((ConstraintLayout) rootView, calendarView,
          chooseDatesBtn, filtersCloseBtn, filtersContentWrapper, filtersHeaderBottomShadow,
          filtersHeaderWrapper, filtersParentLayout, filtersSaveTopShadow, filtersSaveWrapper,
          filtersTimingDates, nestedScrollView, popUpIndicator, title);
    }
    // Lookups run in field order. If both pop_up_indicator and title are absent, the message names
    // only pop_up_indicator, using the full package-qualified name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
