/*
 * Inflates the dialog_continue_event_creation layout, or wraps a view already inflated from it,
 * and keeps final references to its card root and six children: a button wrapper, four text views
 * and a progress bar. Both inflate overloads pass the new root to bind. bind resolves every child
 * by id in a fixed order and builds the binding only when all of them exist; otherwise it throws,
 * naming the first id it could not find. The ids and view types match those used for
 * dialog_cancel_event_creation, but the layout resource is a different one.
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

public final class DialogContinueEventCreationBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout notificationExplanationBtnsWrapper;

  @NonNull
  public final TextView notificationExplanationCancelBtn;

  @NonNull
  public final TextView notificationExplanationDialogNotice;

  @NonNull
  public final TextView notificationExplanationDialogTitle;

  @NonNull
  public final TextView notificationExplanationOkBtn;

  @NonNull
  public final ProgressBar notificationExplanationProgressBar;

  private DialogContinueEventCreationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout notificationExplanationBtnsWrapper,
      @NonNull TextView notificationExplanationCancelBtn,
      @NonNull TextView notificationExplanationDialogNotice,
      @NonNull TextView notificationExplanationDialogTitle,
      @NonNull TextView notificationExplanationOkBtn,
      @NonNull ProgressBar notificationExplanationProgressBar) {
    this.rootView = rootView;
    this.notificationExplanationBtnsWrapper = notificationExplanationBtnsWrapper;
    this.notificationExplanationCancelBtn = notificationExplanationCancelBtn;
    this.notificationExplanationDialogNotice = notificationExplanationDialogNotice;
    this.notificationExplanationDialogTitle = notificationExplanationDialogTitle;
    this.notificationExplanationOkBtn = notificationExplanationOkBtn;
    this.notificationExplanationProgressBar = notificationExplanationProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueEventCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent supplies layout params for the root
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueEventCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so that the root reaches bind on
    // every path and is added by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_continue_event_creation, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueEventCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each failed lookup leaves id on the view that was missing; e.g. if all views up to the ok
    // button are found but it is absent, id holds R.id.notification_explanation_ok_btn and the
    // progress bar is never looked up.
    missingId: {
      id = R.id.notification_explanation_btns_wrapper;
      // Yields null when no descendant of rootView has this id, which sends control out of the
      // block.
      ConstraintLayout notificationExplanationBtnsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationBtnsWrapper == null) {
        break missingId;
      }

      id = R.id.notification_explanation_cancel_btn;
      TextView notificationExplanationCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationCancelBtn == null) {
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

      id = R.id.notification_explanation_progress_bar;
      ProgressBar notificationExplanationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationProgressBar == null) {
        break missingId;
      }

      // Every child is non-null at this point, which keeps the @NonNull contract of the fields;
      // the cast requires the root to be a CardView.
      return new DialogContinueEventCreationBinding((CardView) rootView,
          notificationExplanationBtnsWrapper, notificationExplanationCancelBtn,
          notificationExplanationDialogNotice, notificationExplanationDialogTitle,
          notificationExplanationOkBtn, notificationExplanationProgressBar);
    }
    // getResourceName gives the id's package:type/entry name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
