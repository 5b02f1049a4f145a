/*
 * Wraps one inflated copy of the categories filter bottom sheet layout and exposes its root
 * ConstraintLayout and fifteen views as final fields, so callers avoid repeated findViewById
 * calls. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. Bind creates an instance only after every required view is found, so each @NonNull
 * field of a returned binding is set. A binding holds no state beyond these view references and
 * belongs to the single view tree it was built from.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentFiltersCategoriesBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as filtersParentLayout, since bind passes the cast
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView filtersCategoriesAmount;

  @NonNull
  public final RecyclerView filtersCategoriesRecyclerView;

  @NonNull
  public final ImageButton filtersCloseBtn;

  @NonNull
  public final ConstraintLayout filtersContentWrapper;

  @NonNull
  public final TextView filtersErrorMessage;

  @NonNull
  public final View filtersHeaderBottomShadow;

  @NonNull
  public final ConstraintLayout filtersHeaderWrapper;

  /**
   * This field is not searched for: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout filtersParentLayout;

  @NonNull
  public final ProgressBar filtersProgressBar;

  @NonNull
  public final View filtersSaveTopShadow;

  @NonNull
  public final ConstraintLayout filtersSaveWrapper;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances only come from bind, after each lookup has returned a non-null view.
   */
  private FragmentFiltersCategoriesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull TextView filtersCategoriesAmount,
      @NonNull RecyclerView filtersCategoriesRecyclerView, @NonNull ImageButton filtersCloseBtn,
      @NonNull ConstraintLayout filtersContentWrapper, @NonNull TextView filtersErrorMessage,
      @NonNull View filtersHeaderBottomShadow, @NonNull ConstraintLayout filtersHeaderWrapper,
      @NonNull ConstraintLayout filtersParentLayout, @NonNull ProgressBar filtersProgressBar,
      @NonNull View filtersSaveTopShadow, @NonNull ConstraintLayout filtersSaveWrapper,
      @NonNull NestedScrollView nestedScrollView, @NonNull View popUpIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.filtersCategoriesAmount = filtersCategoriesAmount;
    this.filtersCategoriesRecyclerView = filtersCategoriesRecyclerView;
    this.filtersCloseBtn = filtersCloseBtn;
    this.filtersContentWrapper = filtersContentWrapper;
    this.filtersErrorMessage = filtersErrorMessage;
    this.filtersHeaderBottomShadow = filtersHeaderBottomShadow;
    this.filtersHeaderWrapper = filtersHeaderWrapper;
    this.filtersParentLayout = filtersParentLayout;
    this.filtersProgressBar = filtersProgressBar;
    this.filtersSaveTopShadow = filtersSaveTopShadow;
    this.filtersSaveWrapper = filtersSaveWrapper;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentFiltersCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true, parent.addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentFiltersCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build layout params that suit
    // parent without attaching. Attaching is left to addView below because LayoutInflater.inflate
    // with true returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_filters_categories_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as the one a fragment receives after
   * creating its view. The views are looked up in field order, so when several are missing only
   * the first one in that order is reported.
   */
  @NonNull
  public static FragmentFiltersCategoriesBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that failed. For
    // example, if confirm_btn is found but filters_categories_amount is not, id keeps that second
    // id and none of the later lookups run.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.filters_categories_amount;
      TextView filtersCategoriesAmount = ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoriesAmount == null) {
        break missingId;
      }

      id = R.id.filters_categories_recycler_view;
      RecyclerView filtersCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoriesRecyclerView == null) {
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

      id = R.id.filters_error_message;
      TextView filtersErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (filtersErrorMessage == null) {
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

      // The root is cast rather than searched, because ViewBindings.findChildViewById only looks
      // below the given view and would not match the root's own id. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout filtersParentLayout = (ConstraintLayout) rootView;

      id = R.id.filters_progress_bar;
      ProgressBar filtersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (filtersProgressBar == null) {
        break missingId;
      }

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

      return new FragmentFiltersCategoriesBottomSheetBinding((ConstraintLayout) rootView, confirmBtn,
          filtersCategoriesAmount, filtersCategoriesRecyclerView, filtersCloseBtn,
          filtersContentWrapper, filtersErrorMessage, filtersHeaderBottomShadow,
          filtersHeaderWrapper, filtersParentLayout, filtersProgressBar, filtersSaveTopShadow,
          filtersSaveWrapper, nestedScrollView, popUpIndicator, title);
    }
    // getResourceName returns the name in package:type/entry form, so a missing title is reported
    // with a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
