/*
 * Inflates the dialog_notification_permission layout, or wraps a view already inflated from it,
 * and keeps final references to its card root, a button wrapper and three text views. It uses the
 * same notification_explanation ids as the fee info dialog but a different layout resource. Both
 * inflate overloads pass the root to bind, which finds each child by id and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout notificationExplanationBtnsWrapper;

  @NonNull
  public final TextView notificationExplanationDialogNotice;

  @NonNull
  public final TextView notificationExplanationDialogTitle;

  @NonNull
  public final TextView notificationExplanationOkBtn;

  private DialogNotificationPermissionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout notificationExplanationBtnsWrapper,
      @NonNull TextView notificationExplanationDialogNotice,
      @NonNull TextView notificationExplanationDialogTitle,
      @NonNull TextView notificationExplanationOkBtn) {
    this.rootView = rootView;
    this.notificationExplanationBtnsWrapper = notificationExplanationBtnsWrapper;
    this.notificationExplanationDialogNotice = notificationExplanationDialogNotice;
    this.notificationExplanationDialogTitle = notificationExplanationDialogTitle;
    this.notificationExplanationOkBtn = notificationExplanationOkBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and without params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; attaching
    // happens below, so bind gets the root on every path.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The four ids are checked in a fixed order, and the first one missing is the one reported;
    // e.g. with the wrapper, notice and title present but no ok view, id ends on
    // R.id.notification_explanation_ok_btn.
    missingId: {
      id = R.id.notification_explanation_btns_wrapper;
      ConstraintLayout notificationExplanationBtnsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationBtnsWrapper == null) {
        break missingId;
      }

      id = R.id.notification_explanation_dialog_notice;
      TextView notificationExplanationDialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationDialogNotice == null) {
        break missingId;
      }

      id = R.id.notification_explanation_dialog_title;
      TextView notificationExplanationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationDialogTitle == null) {
        break missingId;
      }

      id = R.id.notification_explanation_ok_btn;
      TextView notificationExplanationOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationOkBtn == null) {
        break missingId;
      }

      // All four children are known to be non-null here; the cast requires the root to be a
      // CardView or throws ClassCastException.
      return new DialogNotificationPermissionBinding((CardView) rootView,
          notificationExplanationBtnsWrapper, notificationExplanationDialogNotice,
          notificationExplanationDialogTitle, notificationExplanationOkBtn);
    }
    // Only reached after a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
