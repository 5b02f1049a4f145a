/*
 * Gives typed access to the views of the fragment_info_details_bottom_sheet layout, rooted in a
 * ConstraintLayout. Both inflate overloads build the layout detached and pass its root to bind.
 * bind fetches fourteen required descendants by id in a fixed order, reuses the root itself as
 * filtersParentLayout, and throws a NullPointerException naming the first missing id. The
 * constructor is private and only bind calls it, so an instance exists only when every view was
 * found, and its fields never change afterwards.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class FragmentInfoDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final ImageView emojisBackground;

  @NonNull
  public final TextView errorMessage;

  /**
   * This is the same object as rootView and getRoot(), taken from the cast root in bind rather
   * than found by id.
   */
  @NonNull
  public final ConstraintLayout filtersParentLayout;

  @NonNull
  public final ConstraintLayout headerWrapper;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is typed as plain View, so any view class under this id binds without a cast failure;
   * saveTopShadow is typed the same way.
   */
  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View saveTopShadow;

  @NonNull
  public final ConstraintLayout saveWrapper;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentInfoDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull ConstraintLayout contentWrapper,
      @NonNull ImageView emojisBackground, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout filtersParentLayout, @NonNull ConstraintLayout headerWrapper,
      @NonNull ImageView iconImageView, @NonNull NestedScrollView nestedScrollView,
      @NonNull View popUpIndicator, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull View saveTopShadow,
      @NonNull ConstraintLayout saveWrapper, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentWrapper = contentWrapper;
    this.emojisBackground = emojisBackground;
    this.errorMessage = errorMessage;
    this.filtersParentLayout = filtersParentLayout;
    this.headerWrapper = headerWrapper;
    this.iconImageView = iconImageView;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveTopShadow = saveTopShadow;
    this.saveWrapper = saveWrapper;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped and the result is detached, so
    // getRoot() must be added to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root instead of parent, so
    // bind always receives this layout's own root. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_info_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id last tried names the missing view.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      // The generic call takes its type from the assignment, so a view of another class under
      // confirm_btn throws ClassCastException here rather than returning null.
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.emojis_background;
      ImageView emojisBackground = ViewBindings.findChildViewById(rootView, id);
      if (emojisBackground == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // This is a cast, not a search. If the root is not a ConstraintLayout, it throws
      // ClassCastException once the first four lookups succeed, and header_wrapper is never tried.
      ConstraintLayout filtersParentLayout = (ConstraintLayout) rootView;

      id = R.id.header_wrapper;
      ConstraintLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_top_shadow;
      View saveTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveTopShadow == null) {
        break missingId;
      }

      id = R.id.save_wrapper;
      ConstraintLayout saveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveWrapper == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root is cast again for rootView, so
      // filtersParentLayout and getRoot() return the same instance.
      return new FragmentInfoDetailsBottomSheetBinding((ConstraintLayout) rootView, confirmBtn,
          contentWrapper, emojisBackground, errorMessage, filtersParentLayout, headerWrapper,
          iconImageView, nestedScrollView, popUpIndicator, progressBar, recyclerView, saveTopShadow,
          saveWrapper, subtitle, title);
    }
    // id is left at the lookup that failed, because each break skips the remaining assignments.
    // For example, a layout missing subtitle reports that id's resource name, and title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
