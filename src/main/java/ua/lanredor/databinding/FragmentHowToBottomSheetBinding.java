/*
 * Gives typed access to the views of the fragment_how_to_bottom_sheet layout, rooted in a
 * ConstraintLayout. Inflation through either overload happens detached and ends in bind, which
 * walks thirteen required ids in a fixed order and throws a NullPointerException naming the first
 * one absent. The root is exposed twice, as getRoot() and as parentLayout, because bind reuses the
 * cast root for that field instead of looking it up. Instances come only from bind, so every
 * public field is set once and is never null.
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

public final class FragmentHowToBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final TextView errorMessage;

  /**
   * This is declared as plain View, so the layout may use any view class under this id without a
   * cast failure; the same holds for popUpIndicator and saveTopShadow.
   */
  @NonNull
  public final View headerBottomShadow;

  @NonNull
  public final ConstraintLayout headerWrapper;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This holds the same object as rootView and getRoot(), so changes made through either are seen
   * through both.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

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
  public final TextView title;

  private FragmentHowToBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull Button confirmBtn,
      @NonNull ConstraintLayout contentWrapper, @NonNull TextView errorMessage,
      @NonNull View headerBottomShadow, @NonNull ConstraintLayout headerWrapper,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parentLayout,
      @NonNull View popUpIndicator, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull View saveTopShadow,
      @NonNull ConstraintLayout saveWrapper, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.contentWrapper = contentWrapper;
    this.errorMessage = errorMessage;
    this.headerBottomShadow = headerBottomShadow;
    this.headerWrapper = headerWrapper;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.popUpIndicator = popUpIndicator;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveTopShadow = saveTopShadow;
    this.saveWrapper = saveWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no parent layout params are applied, and the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // Attaching through addView afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_how_to_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id last tried names the missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches the descendants of rootView. A null result sends control to the
      // throw below with id still holding close_btn.
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.header_bottom_shadow;
      View headerBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomShadow == null) {
        break missingId;
      }

      id = R.id.header_wrapper;
      ConstraintLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This is a cast, not a lookup, made in the middle of the sequence. A root of another class
      // therefore throws ClassCastException after seven lookups succeed and before
      // pop_up_indicator is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups return views. The root is cast a second
      // time for the private rootView field, which yields the same object as parentLayout.
      return new FragmentHowToBottomSheetBinding((ConstraintLayout) rootView, closeBtn, confirmBtn,
          contentWrapper, errorMessage, headerBottomShadow, headerWrapper, nestedScrollView,
          parentLayout, popUpIndicator, progressBar, recyclerView, saveTopShadow, saveWrapper,
          title);
    }
    // id still holds the lookup that failed. For example, without recycler_view the message
    // carries that id's full resource name, and save_top_shadow onward are never searched. The
    // String shares the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
