/*
 * Binds a seat-availability row made of five text views: a heading, plus a count and a caption
 * each for free and occupied seats, under a ConstraintLayout root. The inflate methods build the
 * row and delegate to bind. bind resolves each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. When any child is missing, it throws a
 * NullPointerException that names the resource of the first absent id, so every field of a
 * returned binding is non-null.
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

import ua.lanredor.R;

public final class RecyclerInteractionAvailableSeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interactionsAvailableSeatsTitle;

  /**
   * This and interactionsOccupiedCount are plain TextViews, so callers set the counts as text;
   * nothing here formats or validates the numbers.
   */
  @NonNull
  public final TextView interactionsFreeCount;

  @NonNull
  public final TextView interactionsFreeTitle;

  @NonNull
  public final TextView interactionsOccupiedCount;

  @NonNull
  public final TextView interactionsOccupiedTitle;

  private RecyclerInteractionAvailableSeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView interactionsAvailableSeatsTitle, @NonNull TextView interactionsFreeCount,
      @NonNull TextView interactionsFreeTitle, @NonNull TextView interactionsOccupiedCount,
      @NonNull TextView interactionsOccupiedTitle) {
    this.rootView = rootView;
    this.interactionsAvailableSeatsTitle = interactionsAvailableSeatsTitle;
    this.interactionsFreeCount = interactionsFreeCount;
    this.interactionsFreeTitle = interactionsFreeTitle;
    this.interactionsOccupiedCount = interactionsOccupiedCount;
    this.interactionsOccupiedTitle = interactionsOccupiedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInteractionAvailableSeatItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static RecyclerInteractionAvailableSeatItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching; parent only shapes the layout
    // parameters, and the addView below attaches when requested.
    View root = inflater.inflate(R.layout.recycler_interaction_available_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInteractionAvailableSeatItemBinding bind(@NonNull View rootView) {
    int id;
    TextView interactionsAvailableSeatsTitle;
    TextView interactionsFreeCount;
    TextView interactionsFreeTitle;
    TextView interactionsOccupiedCount;
    TextView interactionsOccupiedTitle;
    missingId:
    {
      // Each lookup stores its id first, so after a break id still identifies the view that was
      // not found. For example, with the title and free count present but interactions_free_title
      // absent, the message names interactions_free_title.
      id = R.id.interactions_available_seats_title;
      interactionsAvailableSeatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsAvailableSeatsTitle == null) {
        break missingId;
      }

      id = R.id.interactions_free_count;
      interactionsFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsFreeCount == null) {
        break missingId;
      }

      id = R.id.interactions_free_title;
      interactionsFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsFreeTitle == null) {
        break missingId;
      }

      id = R.id.interactions_occupied_count;
      interactionsOccupiedCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsOccupiedCount == null) {
        break missingId;
      }

      id = R.id.interactions_occupied_title;
      interactionsOccupiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsOccupiedTitle == null) {
        break missingId;
      }

      // All five arguments are TextViews, so their order must match the constructor parameters
      // exactly; swapping two would still compile but would bind the wrong views. The root is cast
      // only here, after all lookups succeed.
      return new RecyclerInteractionAvailableSeatItemBinding((ConstraintLayout) rootView,
          interactionsAvailableSeatsTitle, interactionsFreeCount, interactionsFreeTitle,
          interactionsOccupiedCount, interactionsOccupiedTitle);
    }
    // This is reached only through a break, and it turns the failing id into a resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
