/*
 * Inflates the dialog_not_received_email layout, or wraps a view already inflated from it, and
 * keeps final references to its card root, a LinearLayout holding the buttons, and four text
 * views. Both inflate overloads end in bind. bind resolves each child by id in turn and builds the
 * binding only when every view is found; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. The views are fetched once, so later code reads the
 * fields and does no further lookups.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class DialogNotReceivedEmailBinding implements ViewBinding {
  /**
   * Holds the view handed to bind after its cast to CardView; getRoot exposes it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout emailNotReceivedBtnsWrapper;

  @NonNull
  public final TextView emailNotReceivedCancelBtn;

  @NonNull
  public final TextView emailNotReceivedNotice;

  @NonNull
  public final TextView emailNotReceivedSendBtn;

  @NonNull
  public final TextView emailNotReceivedTitle;

  private DialogNotReceivedEmailBinding(@NonNull CardView rootView,
      @NonNull LinearLayout emailNotReceivedBtnsWrapper,
      @NonNull TextView emailNotReceivedCancelBtn, @NonNull TextView emailNotReceivedNotice,
      @NonNull TextView emailNotReceivedSendBtn, @NonNull TextView emailNotReceivedTitle) {
    this.rootView = rootView;
    this.emailNotReceivedBtnsWrapper = emailNotReceivedBtnsWrapper;
    this.emailNotReceivedCancelBtn = emailNotReceivedCancelBtn;
    this.emailNotReceivedNotice = emailNotReceivedNotice;
    this.emailNotReceivedSendBtn = emailNotReceivedSendBtn;
    this.emailNotReceivedTitle = emailNotReceivedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotReceivedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached, with no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotReceivedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attachToRoot is false so the root can be
    // added by hand and still passed to bind.
    View root = inflater.inflate(R.layout.dialog_not_received_email, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotReceivedEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups follow field order; e.g. if the wrapper, cancel and notice views are found but the
    // send view is not, id holds R.id.email_not_received_send_btn, and the title is never checked.
    missingId: {
      id = R.id.email_not_received_btns_wrapper;
      LinearLayout emailNotReceivedBtnsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailNotReceivedBtnsWrapper == null) {
        break missingId;
      }

      id = R.id.email_not_received_cancel_btn;
      TextView emailNotReceivedCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailNotReceivedCancelBtn == null) {
        break missingId;
      }

      id = R.id.email_not_received_notice;
      TextView emailNotReceivedNotice = ViewBindings.findChildViewById(rootView, id);
      if (emailNotReceivedNotice == null) {
        break missingId;
      }

      id = R.id.email_not_received_send_btn;
      TextView emailNotReceivedSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailNotReceivedSendBtn == null) {
        break missingId;
      }

      id = R.id.email_not_received_title;
      TextView emailNotReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailNotReceivedTitle == null) {
        break missingId;
      }

      // Every local is non-null here; the CardView cast throws ClassCastException if the root is
      // of another type.
      return new DialogNotReceivedEmailBinding((CardView) rootView, emailNotReceivedBtnsWrapper,
          emailNotReceivedCancelBtn, emailNotReceivedNotice, emailNotReceivedSendBtn,
          emailNotReceivedTitle);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
