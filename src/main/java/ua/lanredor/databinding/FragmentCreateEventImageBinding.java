/*
 * Binds seven child views of the fragment_create_event_image layout, including a
 * ShapeableImageView from the Material library, to typed public fields. inflate produces the view
 * tree and passes its root to bind, which finds each child by id in a fixed order, throws with the
 * resource name of the first one that is missing, and otherwise builds the binding. Unlike the
 * other bindings, the root here is cast to LinearLayout, which getRoot returns.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class FragmentCreateEventImageBinding implements ViewBinding {
  /**
   * The root passed to bind; this layout's root must be a LinearLayout rather than a
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createEventChangeImageBtn;

  @NonNull
  public final Button createEventContinueBtn;

  /**
   * A Material ShapeableImageView; the layout's view with this id must be of that class or bind
   * fails on the cast.
   */
  @NonNull
  public final ShapeableImageView createEventImage;

  @NonNull
  public final ConstraintLayout createEventImageWrapper;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final TextView uploadText;

  private FragmentCreateEventImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button createEventChangeImageBtn, @NonNull Button createEventContinueBtn,
      @NonNull ShapeableImageView createEventImage,
      @NonNull ConstraintLayout createEventImageWrapper, @NonNull TextView createEventNotice,
      @NonNull TextView createEventTitle, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.createEventChangeImageBtn = createEventChangeImageBtn;
    this.createEventContinueBtn = createEventContinueBtn;
    this.createEventImage = createEventImage;
    this.createEventImageWrapper = createEventImageWrapper;
    this.createEventNotice = createEventNotice;
    this.createEventTitle = createEventTitle;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only when attachToParent is true, which requires a non-null parent; the inflater
   * itself is always told not to attach.
   */
  @NonNull
  public static FragmentCreateEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_event_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id in lookup order, or with a
   * ClassCastException if a view or the root has the wrong class.
   */
  @NonNull
  public static FragmentCreateEventImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.create_event_change_image_btn;
      Button createEventChangeImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventChangeImageBtn == null) {
        break missingId;
      }

      id = R.id.create_event_continue_btn;
      Button createEventContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventContinueBtn == null) {
        break missingId;
      }

      id = R.id.create_event_image;
      ShapeableImageView createEventImage = ViewBindings.findChildViewById(rootView, id);
      if (createEventImage == null) {
        break missingId;
      }

      id = R.id.create_event_image_wrapper;
      ConstraintLayout createEventImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (createEventImageWrapper == null) {
        break missingId;
      }

      id = R.id.create_event_notice;
      TextView createEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      TextView createEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to LinearLayout here.
      return new FragmentCreateEventImageBinding((LinearLayout) rootView, createEventChangeImageBtn,
          createEventContinueBtn, createEventImage, createEventImageWrapper, createEventNotice,
          createEventTitle, uploadText);
    }
    // For example, a missing upload_text passes the first six lookups, and the message ends with
    // its full id/upload_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
