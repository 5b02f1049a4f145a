/*
 * Wraps the views of the password-change layout in one object so callers reach each widget through
 * a typed final field instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds eleven child views by id in a fixed order, fails fast on
 * the first one absent, and only then calls the private constructor. The password_strength child
 * is wrapped in its own PasswordStrengthBinding, so its inner views are reached through that
 * nested object.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentPasswordChangeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText changeConfirmPasswordEditText;

  @NonNull
  public final TextView changeConfirmPasswordTitle;

  @NonNull
  public final Button changeEnterBtn;

  @NonNull
  public final TextView changeForgot;

  @NonNull
  public final TextView changeNewPasswordTitle;

  @NonNull
  public final EditText changeOldPasswordEditText;

  @NonNull
  public final TextView changeOldPasswordTitle;

  @NonNull
  public final ProgressBar changeProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the nested binding built from the password_strength view, not the view itself.
   */
  @NonNull
  public final PasswordStrengthBinding passwordStrength;

  @NonNull
  public final EditText passwordWithStrength;

  /**
   * Private, so every instance comes from bind after all eleven views were found; each argument is
   * stored unchanged.
   */
  private FragmentPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText changeConfirmPasswordEditText,
      @NonNull TextView changeConfirmPasswordTitle, @NonNull Button changeEnterBtn,
      @NonNull TextView changeForgot, @NonNull TextView changeNewPasswordTitle,
      @NonNull EditText changeOldPasswordEditText, @NonNull TextView changeOldPasswordTitle,
      @NonNull ProgressBar changeProgressBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull PasswordStrengthBinding passwordStrength, @NonNull EditText passwordWithStrength) {
    this.rootView = rootView;
    this.changeConfirmPasswordEditText = changeConfirmPasswordEditText;
    this.changeConfirmPasswordTitle = changeConfirmPasswordTitle;
    this.changeEnterBtn = changeEnterBtn;
    this.changeForgot = changeForgot;
    this.changeNewPasswordTitle = changeNewPasswordTitle;
    this.changeOldPasswordEditText = changeOldPasswordEditText;
    this.changeOldPasswordTitle = changeOldPasswordTitle;
    this.changeProgressBar = changeProgressBar;
    this.nestedScrollView = nestedScrollView;
    this.passwordStrength = passwordStrength;
    this.passwordWithStrength = passwordWithStrength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to generate layout params for the root, so
   * the root's layout attributes from the XML are not kept.
   */
  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root and uses parent
   * only to create matching layout params. Attaching is then done by addView, which keeps bind
   * working on the inflated root rather than on parent. Example: inflate(inflater, container,
   * true) inflates against container, adds the root to it, and binds the root.
   */
  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up beneath rootView in field order, so a successful return means all eleven
   * views exist.
   */
  @NonNull
  public static FragmentPasswordChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.change_confirm_password_edit_text;
      EditText changeConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (changeConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.change_confirm_password_title;
      TextView changeConfirmPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeConfirmPasswordTitle == null) {
        break missingId;
      }

      id = R.id.change_enter_btn;
      Button changeEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeEnterBtn == null) {
        break missingId;
      }

      id = R.id.change_forgot;
      TextView changeForgot = ViewBindings.findChildViewById(rootView, id);
      if (changeForgot == null) {
        break missingId;
      }

      id = R.id.change_new_password_title;
      TextView changeNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.change_old_password_edit_text;
      EditText changeOldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (changeOldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.change_old_password_title;
      TextView changeOldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeOldPasswordTitle == null) {
        break missingId;
      }

      id = R.id.change_progress_bar;
      ProgressBar changeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changeProgressBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.password_strength;
      View passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }
      // The password_strength view is passed to PasswordStrengthBinding.bind before the last
      // lookup runs, so anything that nested bind throws happens before password_with_strength is
      // checked.
      PasswordStrengthBinding binding_passwordStrength = PasswordStrengthBinding.bind(passwordStrength);

      id = R.id.password_with_strength;
      EditText passwordWithStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordWithStrength == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even though all lookups succeeded.
      return new FragmentPasswordChangeBinding((ConstraintLayout) rootView,
          changeConfirmPasswordEditText, changeConfirmPasswordTitle, changeEnterBtn, changeForgot,
          changeNewPasswordTitle, changeOldPasswordEditText, changeOldPasswordTitle,
          changeProgressBar, nestedScrollView, binding_passwordStrength, passwordWithStrength);
    }
    // Example: if the title view is found but change_enter_btn is absent, id still holds
    // R.id.change_enter_btn, so the message ends with that name in package:type/entry form, as
    // id/change_enter_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
