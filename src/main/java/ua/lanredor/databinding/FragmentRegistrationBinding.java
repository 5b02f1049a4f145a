/*
 * Gives typed access to the fragment_registration layout, whose root is a LinearLayout. inflate
 * builds the tree and hands its root to bind, which resolves fourteen child ids in a fixed order
 * and throws a NullPointerException naming the first one absent. Unlike the bottom-sheet bindings,
 * nestedScrollView here is found by id beneath the root, and one entry, the password-strength
 * include, is wrapped in its own PasswordStrengthBinding. Callers read views through the public
 * final fields, which are set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout, the cast bind applies to the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the sheet bindings, this is a child found by id, so it is a different object from the
   * root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding for an included layout; its inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final PasswordStrengthBinding passwordStrength;

  @NonNull
  public final EditText passwordWithStrength;

  @NonNull
  public final ProgressBar registerProgressBar;

  @NonNull
  public final ConstraintLayout registrationContentWrapper;

  @NonNull
  public final EditText registrationEmail;

  @NonNull
  public final TextView registrationEmailHint;

  @NonNull
  public final Button registrationEnterBtn;

  @NonNull
  public final TextView registrationPasswordHint;

  @NonNull
  public final AppCompatCheckBox registrationPoliciesCheckBox;

  @NonNull
  public final TextView registrationPoliciesNotice;

  @NonNull
  public final EditText registrationUsername;

  @NonNull
  public final TextView registrationUsernameHint;

  @NonNull
  public final TextView title;

  /**
   * Fifteen parameters in the order bind passes them; with five TextViews and three EditTexts
   * among them, swapping two of the same type compiles but binds the wrong view.
   */
  private FragmentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull PasswordStrengthBinding passwordStrength,
      @NonNull EditText passwordWithStrength, @NonNull ProgressBar registerProgressBar,
      @NonNull ConstraintLayout registrationContentWrapper, @NonNull EditText registrationEmail,
      @NonNull TextView registrationEmailHint, @NonNull Button registrationEnterBtn,
      @NonNull TextView registrationPasswordHint,
      @NonNull AppCompatCheckBox registrationPoliciesCheckBox,
      @NonNull TextView registrationPoliciesNotice, @NonNull EditText registrationUsername,
      @NonNull TextView registrationUsernameHint, @NonNull TextView title) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.passwordStrength = passwordStrength;
    this.passwordWithStrength = passwordWithStrength;
    this.registerProgressBar = registerProgressBar;
    this.registrationContentWrapper = registrationContentWrapper;
    this.registrationEmail = registrationEmail;
    this.registrationEmailHint = registrationEmailHint;
    this.registrationEnterBtn = registrationEnterBtn;
    this.registrationPasswordHint = registrationPasswordHint;
    this.registrationPoliciesCheckBox = registrationPoliciesCheckBox;
    this.registrationPoliciesNotice = registrationPoliciesNotice;
    this.registrationUsername = registrationUsername;
    this.registrationUsernameHint = registrationUsernameHint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs;
    // attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when several views are missing the error reports this id before any
      // later one.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The include is found as a plain View first, since only its presence is checked at this
      // level.
      id = R.id.password_strength;
      View passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }
      // Wrapped right after its null check; the include's own children are resolved inside
      // PasswordStrengthBinding.bind, not here.
      PasswordStrengthBinding binding_passwordStrength = PasswordStrengthBinding.bind(passwordStrength);

      id = R.id.password_with_strength;
      EditText passwordWithStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordWithStrength == null) {
        break missingId;
      }

      id = R.id.register_progress_bar;
      ProgressBar registerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registerProgressBar == null) {
        break missingId;
      }

      id = R.id.registration_content_wrapper;
      ConstraintLayout registrationContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (registrationContentWrapper == null) {
        break missingId;
      }

      id = R.id.registration_email;
      EditText registrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmail == null) {
        break missingId;
      }

      id = R.id.registration_email_hint;
      TextView registrationEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailHint == null) {
        break missingId;
      }

      id = R.id.registration_enter_btn;
      Button registrationEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (registrationEnterBtn == null) {
        break missingId;
      }

      id = R.id.registration_password_hint;
      TextView registrationPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordHint == null) {
        break missingId;
      }

      id = R.id.registration_policies_check_box;
      // The generic lookup casts on assignment, so a view under this id that is not an
      // AppCompatCheckBox raises ClassCastException rather than taking the missing-view path.
      AppCompatCheckBox registrationPoliciesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationPoliciesCheckBox == null) {
        break missingId;
      }

      id = R.id.registration_policies_notice;
      TextView registrationPoliciesNotice = ViewBindings.findChildViewById(rootView, id);
      if (registrationPoliciesNotice == null) {
        break missingId;
      }

      id = R.id.registration_username;
      EditText registrationUsername = ViewBindings.findChildViewById(rootView, id);
      if (registrationUsername == null) {
        break missingId;
      }

      id = R.id.registration_username_hint;
      TextView registrationUsernameHint = ViewBindings.findChildViewById(rootView, id);
      if (registrationUsernameHint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded; a root of
      // another type fails at this point with ClassCastException.
      return new FragmentRegistrationBinding((LinearLayout) rootView, nestedScrollView,
          binding_passwordStrength, passwordWithStrength, registerProgressBar,
          registrationContentWrapper, registrationEmail, registrationEmailHint,
          registrationEnterBtn, registrationPasswordHint, registrationPoliciesCheckBox,
          registrationPoliciesNotice, registrationUsername, registrationUsernameHint, title);
    }
    // For example, with the email field present but its hint absent, six lookups succeed, id ends
    // as R.id.registration_email_hint, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
