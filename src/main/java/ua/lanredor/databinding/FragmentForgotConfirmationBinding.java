/*
 * Gives typed access to the views of the fragment_forgot_confirmation layout. Both inflate
 * overloads load the layout detached and hand its root to bind. bind casts the root, finds each
 * required descendant by id, and throws a NullPointerException naming the first one absent. A
 * successful bind passes every view to the private constructor, so any instance holds a full set
 * of non-null references fixed at creation.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentForgotConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot(), because bind takes it from the cast root
   * rather than from a lookup, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout confirmationBg;

  @NonNull
  public final ConstraintLayout confirmationContentWrapper;

  @NonNull
  public final Button confirmationEnterBtn;

  @NonNull
  public final ImageView confirmationImageView;

  @NonNull
  public final TextView confirmationNotice;

  @NonNull
  public final TextView confirmationTitle;

  private FragmentForgotConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmationBg,
      @NonNull ConstraintLayout confirmationContentWrapper, @NonNull Button confirmationEnterBtn,
      @NonNull ImageView confirmationImageView, @NonNull TextView confirmationNotice,
      @NonNull TextView confirmationTitle) {
    this.rootView = rootView;
    this.confirmationBg = confirmationBg;
    this.confirmationContentWrapper = confirmationContentWrapper;
    this.confirmationEnterBtn = confirmationEnterBtn;
    this.confirmationImageView = confirmationImageView;
    this.confirmationNotice = confirmationNotice;
    this.confirmationTitle = confirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied, and the view
    // stays detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only lends layout params and the addView below does
    // any attaching. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_forgot_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id last tried names the missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout confirmationBg = (ConstraintLayout) rootView;

      id = R.id.confirmation_content_wrapper;
      ConstraintLayout confirmationContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContentWrapper == null) {
        break missingId;
      }

      id = R.id.confirmation_enter_btn;
      Button confirmationEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEnterBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_image_view;
      ImageView confirmationImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationImageView == null) {
        break missingId;
      }

      id = R.id.confirmation_notice;
      TextView confirmationNotice = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNotice == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      return new FragmentForgotConfirmationBinding((ConstraintLayout) rootView, confirmationBg,
          confirmationContentWrapper, confirmationEnterBtn, confirmationImageView,
          confirmationNotice, confirmationTitle);
    }
    // This is reached only through a break, so id holds the first absent view in lookup order. For
    // example, if confirmation_enter_btn is missing, the image, notice and title are never
    // checked, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
