/*
 * Exposes the resend-verification layout's views as typed fields: an email field, error text,
 * button, progress bar, scroll view, notice and title under a LinearLayout root. Each inflate
 * overload builds the tree and hands it to bind. bind resolves the seven children by id in field
 * order, then either constructs the binding or throws naming the first id it could not find. The
 * binding only holds references and sets no listeners or text, so all behaviour is left to the
 * caller.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentResendVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTextError;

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

  @NonNull
  public static FragmentResendVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResendVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params without adding the view.
    // The manual addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_resend_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so a binding can only come from bind, which has already checked every view for null.
   */
  private FragmentResendVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailTextError, @NonNull EditText forgotEmail,
      @NonNull Button forgotEnterBtn, @NonNull ProgressBar forgotProgressBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notice,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emailTextError = emailTextError;
    this.forgotEmail = forgotEmail;
    this.forgotEnterBtn = forgotEnterBtn;
    this.forgotProgressBar = forgotProgressBar;
    this.nestedScrollView = nestedScrollView;
    this.notice = notice;
    this.title = title;
  }

  @NonNull
  public static FragmentResendVerificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.email_text_error;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when the root is not a ViewGroup, which also leads to the throw.
      TextView emailTextError = ViewBindings.findChildViewById(rootView, id);
      if (emailTextError == null) {
        break missingId;
      }

      id = R.id.forgot_email;
      // The declared EditText type must match the view found. A different widget class under this
      // id fails with ClassCastException at this assignment rather than returning null.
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

      // Reached only when all seven lookups succeeded. The cast assumes the layout's top element
      // is a LinearLayout.
      return new FragmentResendVerificationBinding((LinearLayout) rootView, emailTextError,
          forgotEmail, forgotEnterBtn, forgotProgressBar, nestedScrollView, notice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so only one id is reported. For example, with both notice
    // and title absent, the message names notice and title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
