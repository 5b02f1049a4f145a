/*
 * Holds typed references to an event row that shows a title, date, free label, attendee count,
 * main image, and five interest images inside a wrapper. The inflate methods create the tree from
 * the layout and pass it to bind. bind resolves each child by id and calls the private constructor
 * only after all eleven lookups succeed. A missing child aborts with a NullPointerException naming
 * the first absent id, so no returned binding holds a null view.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class RecyclerFollowingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventAttendingCount;

  /**
   * This is the root view itself, not a child: bind passes the same cast object as both rootView
   * and this field.
   */
  @NonNull
  public final ConstraintLayout eventContentWrapper;

  @NonNull
  public final TextView eventDate;

  /**
   * The five interest images are separate fields with no array. Code that shows a variable number
   * of interests has to address each slot by name.
   */
  @NonNull
  public final ShapeableImageView eventFifthInterestImage;

  @NonNull
  public final ShapeableImageView eventFirstInterestImage;

  @NonNull
  public final ShapeableImageView eventFourthInterestImage;

  @NonNull
  public final TextView eventFreeLabel;

  @NonNull
  public final ShapeableImageView eventImage;

  /**
   * This field is the LinearLayout that contains the interest images. Its declared type is
   * enforced only by the generic return of findChildViewById, so a view of another type under this
   * id fails when it is assigned.
   */
  @NonNull
  public final LinearLayout eventInterestsWrapper;

  @NonNull
  public final ShapeableImageView eventSecondInterestImage;

  @NonNull
  public final ShapeableImageView eventThirdInterestImage;

  @NonNull
  public final TextView eventTitle;

  private RecyclerFollowingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventAttendingCount, @NonNull ConstraintLayout eventContentWrapper,
      @NonNull TextView eventDate, @NonNull ShapeableImageView eventFifthInterestImage,
      @NonNull ShapeableImageView eventFirstInterestImage,
      @NonNull ShapeableImageView eventFourthInterestImage, @NonNull TextView eventFreeLabel,
      @NonNull ShapeableImageView eventImage, @NonNull LinearLayout eventInterestsWrapper,
      @NonNull ShapeableImageView eventSecondInterestImage,
      @NonNull ShapeableImageView eventThirdInterestImage, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventAttendingCount = eventAttendingCount;
    this.eventContentWrapper = eventContentWrapper;
    this.eventDate = eventDate;
    this.eventFifthInterestImage = eventFifthInterestImage;
    this.eventFirstInterestImage = eventFirstInterestImage;
    this.eventFourthInterestImage = eventFourthInterestImage;
    this.eventFreeLabel = eventFreeLabel;
    this.eventImage = eventImage;
    this.eventInterestsWrapper = eventInterestsWrapper;
    this.eventSecondInterestImage = eventSecondInterestImage;
    this.eventThirdInterestImage = eventThirdInterestImage;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFollowingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static RecyclerFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only provides layout parameters; any attaching happens in
    // the addView below, before bind runs.
    View root = inflater.inflate(R.layout.recycler_following_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFollowingItemBinding bind(@NonNull View rootView) {
    int id;
    TextView eventAttendingCount;
    ConstraintLayout root;
    TextView eventDate;
    ShapeableImageView eventFifthInterestImage;
    ShapeableImageView eventFirstInterestImage;
    ShapeableImageView eventFourthInterestImage;
    TextView eventFreeLabel;
    ShapeableImageView eventImage;
    LinearLayout eventInterestsWrapper;
    ShapeableImageView eventSecondInterestImage;
    ShapeableImageView eventThirdInterestImage;
    TextView eventTitle;
    missingId:
    {
      // Each lookup first stores its id, so a break leaves id naming the missing view.
      id = R.id.event_attending_count;
      eventAttendingCount = ViewBindings.findChildViewById(rootView, id);
      if (eventAttendingCount == null) {
        break missingId;
      }

      // The cast is placed after the first lookup. If event_attending_count is absent, the
      // missing-view exception wins; if it is present and the root is not a ConstraintLayout, a
      // ClassCastException is thrown before the remaining ids are checked.
      root = (ConstraintLayout) rootView;

      id = R.id.event_date;
      eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      // The interest images are checked in alphabetical order by id: fifth, first, fourth, then
      // second and third. If both the first and fifth images are missing, the exception names
      // event_fifth_interest_image.
      id = R.id.event_fifth_interest_image;
      eventFifthInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventFifthInterestImage == null) {
        break missingId;
      }

      id = R.id.event_first_interest_image;
      eventFirstInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventFirstInterestImage == null) {
        break missingId;
      }

      id = R.id.event_fourth_interest_image;
      eventFourthInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventFourthInterestImage == null) {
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

      id = R.id.event_interests_wrapper;
      eventInterestsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventInterestsWrapper == null) {
        break missingId;
      }

      id = R.id.event_second_interest_image;
      eventSecondInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventSecondInterestImage == null) {
        break missingId;
      }

      id = R.id.event_third_interest_image;
      eventThirdInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventThirdInterestImage == null) {
        break missingId;
      }

      id = R.id.event_title;
      eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The second argument after rootView is the same root, which fills eventContentWrapper. The
      // order of the remaining arguments must match the constructor parameters exactly, because
      // several of them share a type and a swap would not be caught by the compiler.
      return new RecyclerFollowingItemBinding((ConstraintLayout) rootView, eventAttendingCount, root,
          eventDate, eventFifthInterestImage, eventFirstInterestImage, eventFourthInterestImage,
          eventFreeLabel, eventImage, eventInterestsWrapper, eventSecondInterestImage,
          eventThirdInterestImage, eventTitle);
    }
    // This is reached only by a break, and it converts the failing id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
