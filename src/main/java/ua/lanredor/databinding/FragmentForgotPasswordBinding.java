/*
 * Gives typed access to the views of the fragment_forgot_password layout, whose root must be a
 * LinearLayout. Both inflate overloads load the layout without attaching it during inflation and
 * pass the root to bind. bind looks up eight required descendants by id in a fixed order and
 * throws a NullPointerException naming the first one absent. Only bind calls the private
 * constructor, so each instance holds a complete set of non-null, final view references.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTextError;

  /**
   * Unlike the background in the confirmation binding, this is a descendant found by id, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout forgotBg;

  @NonNull
  public final EditText forgotEmail;

  @NonNull
  public final Button forgotEnterBtn;

  @NonNull
  public final ProgressBar forgotProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView title;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailTextError, @NonNull ConstraintLayout forgotBg,
      @NonNull EditText forgotEmail, @NonNull Button forgotEnterBtn,
      @NonNull ProgressBar forgotProgressBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView notice, @NonNull TextView title) {
    this.rootView = rootView;
    this.emailTextError = emailTextError;
    this.forgotBg = forgotBg;
    this.forgotEmail = forgotEmail;
    this.forgotEnterBtn = forgotEnterBtn;
    this.forgotProgressBar = forgotProgressBar;
    this.nestedScrollView = nestedScrollView;
    this.notice = notice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied, and the returned view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent.
    // Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id last tried names the missing view.
    int id;
    missingId: {
      id = R.id.email_text_error;
      // The target type comes from the assignment, so if the view under this id is some other
      // class, the generic call's implicit cast throws ClassCastException here.
      TextView emailTextError = ViewBindings.findChildViewById(rootView, id);
      if (emailTextError == null) {
        break missingId;
      }

      id = R.id.forgot_bg;
      ConstraintLayout forgotBg = ViewBindings.findChildViewById(rootView, id);
      if (forgotBg == null) {
        break missingId;
      }

      id = R.id.forgot_email;
      EditText forgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmail == null) {
        break missingId;
      }

      id = R.id.forgot_enter_btn;
      Button forgotEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotEnterBtn == null) {
        break missingId;
      }

      id = R.id.forgot_progress_bar;
      ProgressBar forgotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotProgressBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root's cast is checked only now, after all lookups, so a root that is not a
      // LinearLayout fails with ClassCastException even when every child was found.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, emailTextError, forgotBg,
          forgotEmail, forgotEnterBtn, forgotProgressBar, nestedScrollView, notice, title);
    }
    // This is reached only by a break, so id names the first missing view. For example, a layout
    // lacking forgot_progress_bar reports its resource name, and nested_scroll_view, notice and
    // title are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
