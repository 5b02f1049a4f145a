/*
 * Inflates the dialog_sign_out_confirmation layout, or wraps a view already inflated from it, and
 * keeps final references to its card root and six children: a button wrapper, four text views and
 * a progress bar. Its button wrapper uses the notification_explanation_btns_wrapper id, while the
 * other five children use sign_out ids. Both inflate overloads end in bind, which resolves every
 * child by id and builds the binding only when all six exist, throwing otherwise with the name of
 * the first id it failed to find.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class DialogSignOutConfirmationBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout notificationExplanationBtnsWrapper;

  @NonNull
  public final TextView signOutCancelBtn;

  @NonNull
  public final TextView signOutNotice;

  @NonNull
  public final TextView signOutOkBtn;

  @NonNull
  public final ProgressBar signOutProgressBar;

  @NonNull
  public final TextView signOutTitle;

  private DialogSignOutConfirmationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout notificationExplanationBtnsWrapper,
      @NonNull TextView signOutCancelBtn, @NonNull TextView signOutNotice,
      @NonNull TextView signOutOkBtn, @NonNull ProgressBar signOutProgressBar,
      @NonNull TextView signOutTitle) {
    this.rootView = rootView;
    this.notificationExplanationBtnsWrapper = notificationExplanationBtnsWrapper;
    this.signOutCancelBtn = signOutCancelBtn;
    this.signOutNotice = signOutNotice;
    this.signOutOkBtn = signOutOkBtn;
    this.signOutProgressBar = signOutProgressBar;
    this.signOutTitle = signOutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached, with no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added by the explicit addView below; the parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_sign_out_confirmation, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups run in field order, which sets which id is reported; e.g. if everything through the
    // ok view is found but the progress bar is missing, id holds R.id.sign_out_progress_bar, and
    // sign_out_title is never looked up.
    missingId: {
      id = R.id.notification_explanation_btns_wrapper;
      ConstraintLayout notificationExplanationBtnsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationBtnsWrapper == null) {
        break missingId;
      }

      id = R.id.sign_out_cancel_btn;
      TextView signOutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOutCancelBtn == null) {
        break missingId;
      }

      id = R.id.sign_out_notice;
      TextView signOutNotice = ViewBindings.findChildViewById(rootView, id);
      if (signOutNotice == null) {
        break missingId;
      }

      id = R.id.sign_out_ok_btn;
      TextView signOutOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOutOkBtn == null) {
        break missingId;
      }

      id = R.id.sign_out_progress_bar;
      ProgressBar signOutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signOutProgressBar == null) {
        break missingId;
      }

      id = R.id.sign_out_title;
      TextView signOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutTitle == null) {
        break missingId;
      }

      // Every child is non-null here; the CardView cast throws ClassCastException if the view
      // handed to bind has another type.
      return new DialogSignOutConfirmationBinding((CardView) rootView,
          notificationExplanationBtnsWrapper, signOutCancelBtn, signOutNotice, signOutOkBtn,
          signOutProgressBar, signOutTitle);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message, instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
