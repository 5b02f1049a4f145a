/*
 * Wraps one event-preview row and holds typed references to its root ConstraintLayout and four
 * child views, so callers can fill the row without looking views up again. Both inflate methods
 * build the view tree from the layout and pass it to bind. bind can also wrap a view that was
 * inflated elsewhere. It looks up each required child by id and calls the private constructor only
 * after all of them are found, so every reference in a returned binding is non-null.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class RecyclerEventPreviewNoInterestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so changes
   * made through it apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout eventContentWrapper;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventFreeLabel;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final TextView eventTitle;

  private RecyclerEventPreviewNoInterestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventContentWrapper, @NonNull TextView eventDate,
      @NonNull TextView eventFreeLabel, @NonNull ShapeableImageView eventImage,
      @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventContentWrapper = eventContentWrapper;
    this.eventDate = eventDate;
    this.eventFreeLabel = eventFreeLabel;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEventPreviewNoInterestItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * row.
   */
  @NonNull
  public static RecyclerEventPreviewNoInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // parameters; the addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.recycler_event_preview_no_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEventPreviewNoInterestItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any id is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    TextView eventDate;
    TextView eventFreeLabel;
    ShapeableImageView eventImage;
    TextView eventTitle;
    missingId:
    {
      // Each step sets id before its lookup, so after a break id names the view that was not
      // found. For example, if event_date is present but event_free_label is absent, the exception
      // names event_free_label.
      id = R.id.event_date;
      eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_free_label;
      eventFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventFreeLabel == null) {
        break missingId;
      }

      id = R.id.event_image;
      eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_title;
      eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      return new RecyclerEventPreviewNoInterestItemBinding((ConstraintLayout) rootView, root,
          eventDate, eventFreeLabel, eventImage, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
