/*
 * Binds an event preview card whose root ConstraintLayout holds a date, a free label, an image, a
 * join button and a title. inflate builds the hierarchy and passes it to bind. bind takes the root
 * itself as eventContentWrapper, then resolves the other five views by id in a fixed order and
 * throws on the first that is absent. A binding that is returned therefore always has every field
 * set, and rootView and eventContentWrapper are the same object.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class RecyclerEventPreviewInterestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eventContentWrapper;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventFreeLabel;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final ImageButton eventJoinButton;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public static RecyclerEventPreviewInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the card stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEventPreviewInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under the flag below; a given parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.recycler_event_preview_interest_item, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RecyclerEventPreviewInterestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventContentWrapper, @NonNull TextView eventDate,
      @NonNull TextView eventFreeLabel, @NonNull ShapeableImageView eventImage,
      @NonNull ImageButton eventJoinButton, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventContentWrapper = eventContentWrapper;
    this.eventDate = eventDate;
    this.eventFreeLabel = eventFreeLabel;
    this.eventImage = eventImage;
    this.eventJoinButton = eventJoinButton;
    this.eventTitle = eventTitle;
  }

  @NonNull
  public static RecyclerEventPreviewInterestItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, where the last value of id names the
    // missing view.
    missingId: {
      // The wrapper is the root cast directly, not a child lookup, so it cannot cause the
      // missing-id path. A non-ConstraintLayout root throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout eventContentWrapper = (ConstraintLayout) rootView;

      id = R.id.event_date;
      // findChildViewById searches the root's child views and returns null when none has this id.
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_free_label;
      TextView eventFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventFreeLabel == null) {
        break missingId;
      }

      id = R.id.event_image;
      // The found view must be a ShapeableImageView; the result is cast to the declared type, so a
      // different widget with this id would fail the cast instead of returning null.
      ShapeableImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_join_button;
      // Example: if date, free label and image are found but the join button is missing, the block
      // exits here and the message names event_join_button, so event_title is never checked.
      ImageButton eventJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (eventJoinButton == null) {
        break missingId;
      }

      id = R.id.event_title;
      // This is the fifth and last lookup; passing it means all five children exist.
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as eventContentWrapper,
      // the same view seen through both fields.
      return new RecyclerEventPreviewInterestItemBinding((ConstraintLayout) rootView,
          eventContentWrapper, eventDate, eventFreeLabel, eventImage, eventJoinButton, eventTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
