/*
 * Binds the confirmation screen, a constraint-layout root with two text views and a button, and
 * exposes them as final fields. inflate inflates the layout without attaching it, attaches it
 * afterwards when asked, then delegates to bind. bind looks up the three children in order and
 * builds the binding, or throws with the resource name of the first id it did not find.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentManyErrorsConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationAlmostDone;

  @NonNull
  public final Button confirmationEnterBtn;

  @NonNull
  public final TextView confirmationNotice;

  /**
   * Private, so instances exist only after bind has found all three views, which keeps every field
   * non-null.
   */
  private FragmentManyErrorsConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationAlmostDone, @NonNull Button confirmationEnterBtn,
      @NonNull TextView confirmationNotice) {
    this.rootView = rootView;
    this.confirmationAlmostDone = confirmationAlmostDone;
    this.confirmationEnterBtn = confirmationEnterBtn;
    this.confirmationNotice = confirmationNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManyErrorsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManyErrorsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params. The false flag leaves
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.fragment_many_errors_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManyErrorsConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The ids are tried in the order almost-done, enter button, notice. For example, if the enter
    // button and the notice are both missing, the error names confirmation_enter_btn.
    missingId: {
      id = R.id.confirmation_almost_done;
      TextView confirmationAlmostDone = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAlmostDone == null) {
        break missingId;
      }

      id = R.id.confirmation_enter_btn;
      Button confirmationEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEnterBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_notice;
      TextView confirmationNotice = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNotice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with a different root
      // type throws ClassCastException here.
      return new FragmentManyErrorsConfirmationBinding((ConstraintLayout) rootView,
          confirmationAlmostDone, confirmationEnterBtn, confirmationNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
