/*
 * Binds the current-position row, a ConstraintLayout with two text views and a pin image. It looks
 * up the same three ids as RecyclerCurrentChoiceItemBinding but inflates
 * recycler_current_position_item. bind checks position, then title, then pin, and throws on the
 * first missing one. Callers therefore receive either a fully populated binding or an exception.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerCurrentPositionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationCurrentPosition;

  @NonNull
  public final TextView locationCurrentTitle;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public static RecyclerCurrentPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCurrentPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a supplied parent only supplies layout params, and the
    // flag below does the attaching.
    View root = inflater.inflate(R.layout.recycler_current_position_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it unconditionally inside
    // this branch.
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

  private RecyclerCurrentPositionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationCurrentPosition, @NonNull TextView locationCurrentTitle,
      @NonNull ImageView locationPin) {
    this.rootView = rootView;
    this.locationCurrentPosition = locationCurrentPosition;
    this.locationCurrentTitle = locationCurrentTitle;
    this.locationPin = locationPin;
  }

  @NonNull
  public static RecyclerCurrentPositionItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every failed check breaks to the code after this block, where id names the view that was
    // missing.
    missingId: {
      id = R.id.location_current_position;
      // findChildViewById returns null instead of throwing, which is what makes the
      // break-and-report pattern work.
      TextView locationCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (locationCurrentPosition == null) {
        break missingId;
      }

      id = R.id.location_current_title;
      // Example: if position exists but title does not, the block exits here and the exception
      // names location_current_title, never location_pin.
      TextView locationCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationCurrentTitle == null) {
        break missingId;
      }

      id = R.id.location_pin;
      // Only after all three lookups succeed does control reach the return.
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has a different
      // type.
      return new RecyclerCurrentPositionItemBinding((ConstraintLayout) rootView,
          locationCurrentPosition, locationCurrentTitle, locationPin);
    }
    // The exception names the failing view by its resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
