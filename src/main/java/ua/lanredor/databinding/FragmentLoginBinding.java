/*
 * Holds typed references to the login screen's seventeen required child views under a
 * constraint-layout root: input fields, buttons, wrappers, dividers and text views. inflate
 * creates the tree from the login layout and hands it to bind. bind resolves every child by id in
 * a fixed sequence and constructs the binding only when all seventeen are found. If any lookup
 * fails, the remaining ones are skipped and a NullPointerException names the missing id. Because
 * the constructor is private, every instance comes from bind, so no field is ever null.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginContentWrapper;

  @NonNull
  public final Button loginEnterBtn;

  @NonNull
  public final Button loginFacebook;

  /**
   * Typed as plain View, so only View methods are available without a cast. The lookup for this id
   * accepts a view of any class.
   */
  @NonNull
  public final View loginFieldsDivider;

  @NonNull
  public final ConstraintLayout loginFieldsWrapper;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final Button loginGoogle;

  @NonNull
  public final TextView loginNotReceivedEmail;

  @NonNull
  public final View loginNotReceivedEmailDivider;

  @NonNull
  public final ConstraintLayout loginNotReceivedWrapper;

  /**
   * An EditText, so its current input is read from the view itself; the binding keeps only the
   * reference.
   */
  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView loginSignUpNotice;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView orText;

  @NonNull
  public final ImageView title;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all seventeen
   * lookups succeed.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginContentWrapper, @NonNull Button loginEnterBtn,
      @NonNull Button loginFacebook, @NonNull View loginFieldsDivider,
      @NonNull ConstraintLayout loginFieldsWrapper, @NonNull TextView loginForgotPassword,
      @NonNull Button loginGoogle, @NonNull TextView loginNotReceivedEmail,
      @NonNull View loginNotReceivedEmailDivider,
      @NonNull ConstraintLayout loginNotReceivedWrapper, @NonNull EditText loginPassword,
      @NonNull ProgressBar loginProgressBar, @NonNull TextView loginSignUpNotice,
      @NonNull EditText loginUsername, @NonNull TextView notice, @NonNull TextView orText,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.loginContentWrapper = loginContentWrapper;
    this.loginEnterBtn = loginEnterBtn;
    this.loginFacebook = loginFacebook;
    this.loginFieldsDivider = loginFieldsDivider;
    this.loginFieldsWrapper = loginFieldsWrapper;
    this.loginForgotPassword = loginForgotPassword;
    this.loginGoogle = loginGoogle;
    this.loginNotReceivedEmail = loginNotReceivedEmail;
    this.loginNotReceivedEmailDivider = loginNotReceivedEmailDivider;
    this.loginNotReceivedWrapper = loginNotReceivedWrapper;
    this.loginPassword = loginPassword;
    this.loginProgressBar = loginProgressBar;
    this.loginSignUpNotice = loginSignUpNotice;
    this.loginUsername = loginUsername;
    this.notice = notice;
    this.orText = orText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is deferred to addView so that bind
    // always gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The seventeen lookups run in this fixed order, and the first failure stops the rest. For
    // example, a layout missing both login_username and title reports only login_username, since
    // that id is checked first.
    missingId: {
      id = R.id.login_content_wrapper;
      // findChildViewById infers its return type from the variable. A view with the right id but a
      // different class fails with ClassCastException, not with the missing-view error.
      ConstraintLayout loginContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loginContentWrapper == null) {
        break missingId;
      }

      id = R.id.login_enter_btn;
      Button loginEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterBtn == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      Button loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_fields_divider;
      // Assigned to a plain View, so any view class carrying this id passes the lookup.
      View loginFieldsDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldsDivider == null) {
        break missingId;
      }

      id = R.id.login_fields_wrapper;
      ConstraintLayout loginFieldsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldsWrapper == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_google;
      Button loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_not_received_email;
      TextView loginNotReceivedEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginNotReceivedEmail == null) {
        break missingId;
      }

      id = R.id.login_not_received_email_divider;
      View loginNotReceivedEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginNotReceivedEmailDivider == null) {
        break missingId;
      }

      id = R.id.login_not_received_wrapper;
      ConstraintLayout loginNotReceivedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loginNotReceivedWrapper == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_sign_up_notice;
      TextView loginSignUpNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpNotice == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout throws
      // ClassCastException only here, after every child has been found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, loginContentWrapper,
          loginEnterBtn, loginFacebook, loginFieldsDivider, loginFieldsWrapper, loginForgotPassword,
          loginGoogle, loginNotReceivedEmail, loginNotReceivedEmailDivider,
          loginNotReceivedWrapper, loginPassword, loginProgressBar, loginSignUpNotice,
          loginUsername, notice, orText, title);
    }
    // Reached only through a break, since the normal exit of the block is the return.
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that catches by type must catch that
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
