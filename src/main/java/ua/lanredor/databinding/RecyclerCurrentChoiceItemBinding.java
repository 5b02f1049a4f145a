/*
 * Binds the current-choice location row, a ConstraintLayout with two text views and a pin image.
 * inflate creates the hierarchy and hands it to bind. bind resolves the three children by id in a
 * fixed order and throws on the first one that is absent, so a returned binding always has every
 * field set. The fields are final and assigned once in the private constructor.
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

public final class RecyclerCurrentChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationCurrentPosition;

  @NonNull
  public final TextView locationCurrentTitle;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public static RecyclerCurrentChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCurrentChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching happens only through the flag below, while a parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_current_choice_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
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

  private RecyclerCurrentChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationCurrentPosition, @NonNull TextView locationCurrentTitle,
      @NonNull ImageView locationPin) {
    this.rootView = rootView;
    this.locationCurrentPosition = locationCurrentPosition;
    this.locationCurrentTitle = locationCurrentTitle;
    this.locationPin = locationPin;
  }

  @NonNull
  public static RecyclerCurrentChoiceItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the exception, carrying
    // the id that failed.
    missingId: {
      id = R.id.location_current_position;
      // findChildViewById searches the root's child views and yields null when no view has this
      // id.
      TextView locationCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (locationCurrentPosition == null) {
        break missingId;
      }

      id = R.id.location_current_title;
      // If position is found but title is not, id now holds location_current_title, and that name
      // appears in the message.
      TextView locationCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationCurrentTitle == null) {
        break missingId;
      }

      id = R.id.location_pin;
      // This is the last required lookup; reaching the return below means all three views exist.
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerCurrentChoiceItemBinding((ConstraintLayout) rootView,
          locationCurrentPosition, locationCurrentTitle, locationPin);
    }
    // getResourceName converts the failing int id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
