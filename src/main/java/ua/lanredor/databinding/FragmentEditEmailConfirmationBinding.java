/*
 * Exposes the edit-email confirmation layout's views as typed final fields on a ConstraintLayout
 * root. Both inflate overloads converge on bind, which checks five required ids in a fixed order
 * and builds the instance only when all are found. If one is missing, bind throws a
 * NullPointerException naming the first absent id, so no partly bound instance can escape. The
 * object holds only these references and has no other state.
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

public final class FragmentEditEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id under the root, not taken from rootView the way the root itself is.
   */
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

  private FragmentEditEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmationContentWrapper, @NonNull Button confirmationEnterBtn,
      @NonNull ImageView confirmationImageView, @NonNull TextView confirmationNotice,
      @NonNull TextView confirmationTitle) {
    this.rootView = rootView;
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
  public static FragmentEditEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot is false so the add can be
    // done explicitly just below when requested.
    View root = inflater.inflate(R.layout.fragment_edit_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: with both the image and the title missing, the break
    // happens at the image lookup, so the message names confirmation_image_view.
    missingId: {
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

      return new FragmentEditEmailConfirmationBinding((ConstraintLayout) rootView,
          confirmationContentWrapper, confirmationEnterBtn, confirmationImageView,
          confirmationNotice, confirmationTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
