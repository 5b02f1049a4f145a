/*
 * Inflates the dialog_fee_info layout, or wraps a view already inflated from it, and keeps final
 * references to its card root, a button wrapper and three text views. Unlike the cancel and
 * continue dialogs it has neither a cancel view nor a progress bar. Both inflate overloads hand
 * the root to bind, which finds each child by id and either builds the binding or throws, naming
 * the first id that is missing.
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

public final class DialogFeeInfoBinding implements ViewBinding {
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

  private DialogFeeInfoBinding(@NonNull CardView rootView,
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
  public static DialogFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, and the inflater builds no layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from the XML, while
    // false keeps the root detached until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_fee_info, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Only four ids are checked here, in field order; e.g. with the wrapper present and the notice
    // absent, the block is left with id on R.id.notification_explanation_dialog_notice, and
    // neither the title nor the ok view is looked up.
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

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new DialogFeeInfoBinding((CardView) rootView, notificationExplanationBtnsWrapper,
          notificationExplanationDialogNotice, notificationExplanationDialogTitle,
          notificationExplanationOkBtn);
    }
    // Turns the saved numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
