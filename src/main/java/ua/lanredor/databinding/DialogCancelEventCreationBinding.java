/*
 * Inflates the dialog_cancel_event_creation layout, or takes a view already inflated from it, and
 * keeps direct references to its card root and six child views: a button wrapper, four text views
 * and a progress bar. Both inflate overloads end in bind. bind looks up each child by id once and
 * passes them all to the private constructor, so a caller gets either a fully filled binding or an
 * exception. The fields are final, so no view is looked up again after construction.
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

public final class DialogCancelEventCreationBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to CardView there; getRoot returns it so the whole dialog
   * can be shown or added as one view.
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

  private DialogCancelEventCreationBinding(@NonNull CardView rootView,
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
  public static DialogCancelEventCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout attributes from the XML are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelEventCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false here, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_cancel_event_creation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCancelEventCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups run in field order, so when several ids are absent only the first one checked is
    // reported; e.g. if the wrapper and cancel button are found but the notice is not, id still
    // holds R.id.notification_explanation_dialog_notice when the block is left.
    missingId: {
      id = R.id.notification_explanation_btns_wrapper;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries this id.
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

      // The cast throws ClassCastException if the view handed to bind is not a CardView, even when
      // every child was found.
      return new DialogCancelEventCreationBinding((CardView) rootView,
          notificationExplanationBtnsWrapper, notificationExplanationCancelBtn,
          notificationExplanationDialogNotice, notificationExplanationDialogTitle,
          notificationExplanationOkBtn, notificationExplanationProgressBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
