/*
 * Gives typed access to one event card row inflated from recycler_map_item, with a CardView root
 * and six child views for the event's content, image, texts and join button. inflate builds the
 * view tree and passes it to bind, and bind can also wrap a row view that a RecyclerView already
 * holds. Either way, the private constructor only receives views that were all found, so every
 * public field is non-null.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class RecyclerMapItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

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
  public static RecyclerMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private RecyclerMapItemBinding(@NonNull CardView rootView,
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
  public static RecyclerMapItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because each id is assigned before its search, after
    // a break it names the view that was missing.
    int id;
    // Six lookups run in the order below and stop at the first null. If event_image were absent,
    // the three earlier views would be found and the event_image search would return null. The
    // error would then name event_image, and the join button and title would never be checked.
    missingId: {
      id = R.id.event_content_wrapper;
      ConstraintLayout eventContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventContentWrapper == null) {
        break missingId;
      }

      id = R.id.event_date;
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
      ShapeableImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_join_button;
      ImageButton eventJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (eventJoinButton == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with any other root type fails here with
      // ClassCastException even if every child was found.
      return new RecyclerMapItemBinding((CardView) rootView, eventContentWrapper, eventDate,
          eventFreeLabel, eventImage, eventJoinButton, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
