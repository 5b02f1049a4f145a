/*
 * Binds a confirmation layout, with a ConstraintLayout root holding an inner ConstraintLayout
 * wrapper, an image, title and notice texts, a close ImageButton, an open-email Button and a
 * resend TextView, to typed fields. Both inflate overloads end in bind. bind finds each required
 * child under the root and passes all seven to the private constructor, so an instance never holds
 * a missing view. If a child is absent, bind throws a NullPointerException naming the first
 * missing ID.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * viewbinding for {@link R.layout#fragment_confirmation fragment_confirmation.xml}
 * Use {@link FragmentConfirmationBinding#inflate inflate(inflater, parent, false) }
 * to programmatically inflate layout
 */
public final class FragmentConfirmationBinding implements ViewBinding {

  /**
   * Private and returned by getRoot. It is typed ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationAlmostDone;

  @NonNull
  public final ImageButton confirmationCloseBtn;

  @NonNull
  public final ConstraintLayout confirmationContentWrapper;

  @NonNull
  public final ImageView confirmationImageView;

  @NonNull
  public final TextView confirmationNotice;

  @NonNull
  public final Button confirmationOpenEmailBtn;

  @NonNull
  public final TextView confirmationResendBtn;

  /**
   * Inflate the {@link FragmentConfirmationBinding} from the {@link R.layout#fragment_confirmation
   * fragment_confirmation.xml}
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the {@link FragmentConfirmationBinding} from the {@link R.layout#fragment_confirmation
   * fragment_confirmation.xml}
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays false and happens by hand
    // below, so bind sees the same view either way.
    final var view = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so all seven fields are
   * non-null.
   */
  private FragmentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationAlmostDone, @NonNull ImageButton confirmationCloseBtn,
      @NonNull ConstraintLayout confirmationContentWrapper,
      @NonNull ImageView confirmationImageView, @NonNull TextView confirmationNotice,
      @NonNull Button confirmationOpenEmailBtn, @NonNull TextView confirmationResendBtn) {
    this.rootView = rootView;
    this.confirmationAlmostDone = confirmationAlmostDone;
    this.confirmationCloseBtn = confirmationCloseBtn;
    this.confirmationContentWrapper = confirmationContentWrapper;
    this.confirmationImageView = confirmationImageView;
    this.confirmationNotice = confirmationNotice;
    this.confirmationOpenEmailBtn = confirmationOpenEmailBtn;
    this.confirmationResendBtn = confirmationResendBtn;
  }

  /**
   * Bind view to create ViewBinding object
   */
  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this block to the error path. Completing every lookup reaches
    // the return instead.
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the ID of the view that
      // failed.
      id = R.id.confirmation_almost_done;
      var confirmationAlmostDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationAlmostDone == null) {
        break missingId;
      }

      id = R.id.confirmation_close_btn;
      // A view found under this ID that is not an ImageButton makes the cast throw
      // ClassCastException.
      var confirmationCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmationCloseBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_content_wrapper;
      // This wrapper is a separate ConstraintLayout found under the root, not the root itself, so
      // it needs its own lookup and null check.
      var confirmationContentWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 
              id);
      if (confirmationContentWrapper == null) {
        break missingId;
      }

      id = R.id.confirmation_image_view;
      var confirmationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationImageView == null) {
        break missingId;
      }

      id = R.id.confirmation_notice;
      var confirmationNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNotice == null) {
        break missingId;
      }

      id = R.id.confirmation_open_email_btn;
      var confirmationOpenEmailBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmationOpenEmailBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_resend_btn;
      // The resend control is bound as a TextView, so the layout's view under this ID must be a
      // TextView or a subclass of it.
      var confirmationResendBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationResendBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentConfirmationBinding((ConstraintLayout) rootView, confirmationAlmostDone, 
          confirmationCloseBtn, confirmationContentWrapper, confirmationImageView, 
          confirmationNotice, confirmationOpenEmailBtn, confirmationResendBtn);
    }
    // The numeric ID becomes a package:id/entry name. For example, a missing confirmation_notice,
    // after the first four were found, shows up as id/confirmation_notice in the message.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
