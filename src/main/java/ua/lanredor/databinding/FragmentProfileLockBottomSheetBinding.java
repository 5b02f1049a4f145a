/*
 * Gives typed access to the fragment_profile_lock_bottom_sheet layout, whose root is a
 * NestedScrollView. inflate builds the view tree and calls bind, which checks six child ids in
 * order and throws a NullPointerException naming the first absent one. The nestedScrollView field
 * needs no lookup because it is the root view itself.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentProfileLockBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView; it is exposed under a public name while rootView stays
   * private.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final RadioButton privateRadioBtn;

  @NonNull
  public final RadioButton publicRadioBtn;

  @NonNull
  public final TextView title;

  private FragmentProfileLockBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton closeBtn, @NonNull View divider,
      @NonNull NestedScrollView nestedScrollView, @NonNull View popUpIndicator,
      @NonNull RadioButton privateRadioBtn, @NonNull RadioButton publicRadioBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.privateRadioBtn = privateRadioBtn;
    this.publicRadioBtn = publicRadioBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLockBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent afterwards only when requested, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profile_lock_bottom_sheet, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLockBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No id is assigned and no null check made, because the root itself fills this field;
      // findChildViewById searches only beneath the root and would not match it. A root that is
      // not a NestedScrollView fails this cast with ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pop_up_indicator;
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.private_radio_btn;
      RadioButton privateRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateRadioBtn == null) {
        break missingId;
      }

      id = R.id.public_radio_btn;
      RadioButton publicRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (publicRadioBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and nestedScrollView end up as
      // the same instance.
      return new FragmentProfileLockBottomSheetBinding((NestedScrollView) rootView, closeBtn,
          divider, nestedScrollView, popUpIndicator, privateRadioBtn, publicRadioBtn, title);
    }
    // As in the events binding, id still holds the id of the lookup that failed; for example, with
    // the close button and divider found but no indicator, R.id.pop_up_indicator is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
