/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * fragment_create_event_start layout. inflate() builds the view tree from that layout and hands it
 * to bind(). bind() finds every child by ID and returns a filled binding, or throws on the first
 * absent one. bind() also accepts a view inflated elsewhere, as long as its root is a
 * ConstraintLayout that contains all six IDs.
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

public final class FragmentCreateEventStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton createEventCloseBtn;

  @NonNull
  public final Button createEventConfirmBtn;

  @NonNull
  public final ConstraintLayout createEventContentWrapper;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final ImageView createEventPreviewImage;

  @NonNull
  public final TextView createEventTitle;

  private FragmentCreateEventStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton createEventCloseBtn, @NonNull Button createEventConfirmBtn,
      @NonNull ConstraintLayout createEventContentWrapper, @NonNull TextView createEventNotice,
      @NonNull ImageView createEventPreviewImage, @NonNull TextView createEventTitle) {
    this.rootView = rootView;
    this.createEventCloseBtn = createEventCloseBtn;
    this.createEventConfirmBtn = createEventConfirmBtn;
    this.createEventContentWrapper = createEventContentWrapper;
    this.createEventNotice = createEventNotice;
    this.createEventPreviewImage = createEventPreviewImage;
    this.createEventTitle = createEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is done by hand below. Inflating with attach set to true would return the parent instead of
    // the layout root that bind() needs.
    View root = inflater.inflate(R.layout.fragment_create_event_start, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block leaves id holding the ID whose lookup failed. Reaching the
    // return inside the block skips the error path below it.
    missingId: {
      id = R.id.create_event_close_btn;
      ImageButton createEventCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventCloseBtn == null) {
        break missingId;
      }

      id = R.id.create_event_confirm_btn;
      Button createEventConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventConfirmBtn == null) {
        break missingId;
      }

      id = R.id.create_event_content_wrapper;
      ConstraintLayout createEventContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (createEventContentWrapper == null) {
        break missingId;
      }

      id = R.id.create_event_notice;
      TextView createEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_preview_image;
      ImageView createEventPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (createEventPreviewImage == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      TextView createEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      // The root is cast, not checked. A root view of another type fails here with a
      // ClassCastException, even after all six children were found.
      return new FragmentCreateEventStartBinding((ConstraintLayout) rootView, createEventCloseBtn,
          createEventConfirmBtn, createEventContentWrapper, createEventNotice,
          createEventPreviewImage, createEventTitle);
    }
    // Lookups stop at the first failure. If both create_event_close_btn and create_event_title are
    // missing, only the close button's full resource name, as given by getResourceName, appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
