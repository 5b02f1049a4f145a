/*
 * Wraps the event preview card layout so callers get typed references to its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each required child by ID and passes them to the private constructor, after which the
 * object only holds references. A missing child stops binding with a NullPointerException naming
 * the first absent ID, and a root that is not a CardView fails its cast, so the layout and this
 * class must be kept in step.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

// ViewBinding for the profile event preview card layout used as recycler view item.
public final class RecyclerProfileEventPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the child fields are public but final, each set
   * once in the constructor.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventAttendingCount;

  @NonNull
  public final ConstraintLayout eventContentWrapper;

  @NonNull
  public final TextView eventDateTime;

  /**
   * Each of the five interest image fields is looked up on its own in bind and none is optional,
   * so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ShapeableImageView eventFifthInterestImage;

  @NonNull
  public final ShapeableImageView eventFirstInterestImage;

  @NonNull
  public final ShapeableImageView eventFourthInterestImage;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final LinearLayout eventInterestsWrapper;

  @NonNull
  public final ShapeableImageView eventSecondInterestImage;

  @NonNull
  public final ShapeableImageView eventThirdInterestImage;

  @NonNull
  public final TextView eventTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private RecyclerProfileEventPreviewBinding(@NonNull CardView rootView,
      @NonNull TextView eventAttendingCount, @NonNull ConstraintLayout eventContentWrapper,
      @NonNull TextView eventDateTime, @NonNull ShapeableImageView eventFifthInterestImage,
      @NonNull ShapeableImageView eventFirstInterestImage,
      @NonNull ShapeableImageView eventFourthInterestImage, @NonNull ShapeableImageView eventImage,
      @NonNull LinearLayout eventInterestsWrapper,
      @NonNull ShapeableImageView eventSecondInterestImage,
      @NonNull ShapeableImageView eventThirdInterestImage, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventAttendingCount = eventAttendingCount;
    this.eventContentWrapper = eventContentWrapper;
    this.eventDateTime = eventDateTime;
    this.eventFifthInterestImage = eventFifthInterestImage;
    this.eventFirstInterestImage = eventFirstInterestImage;
    this.eventFourthInterestImage = eventFourthInterestImage;
    this.eventImage = eventImage;
    this.eventInterestsWrapper = eventInterestsWrapper;
    this.eventSecondInterestImage = eventSecondInterestImage;
    this.eventThirdInterestImage = eventThirdInterestImage;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerProfileEventPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without a container's layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProfileEventPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; the parent, when non-null, still supplies layout parameters. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_profile_event_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerProfileEventPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that could not be
    // found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, so the return inside is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.event_attending_count;
      // findChildViewById searches below rootView and yields null on no match. Lookups run in the
      // order written here, so when several IDs are missing, the first one in this sequence is
      // reported.
      TextView eventAttendingCount = ViewBindings.findChildViewById(rootView, id);
      if (eventAttendingCount == null) {
        break missingId;
      }

      id = R.id.event_content_wrapper;
      ConstraintLayout eventContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventContentWrapper == null) {
        break missingId;
      }

      id = R.id.event_date_time;
      TextView eventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTime == null) {
        break missingId;
      }

      id = R.id.event_fifth_interest_image;
      ShapeableImageView eventFifthInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventFifthInterestImage == null) {
        break missingId;
      }

      id = R.id.event_first_interest_image;
      ShapeableImageView eventFirstInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventFirstInterestImage == null) {
        break missingId;
      }

      id = R.id.event_fourth_interest_image;
      ShapeableImageView eventFourthInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventFourthInterestImage == null) {
        break missingId;
      }

      id = R.id.event_image;
      ShapeableImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_interests_wrapper;
      LinearLayout eventInterestsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventInterestsWrapper == null) {
        break missingId;
      }

      id = R.id.event_second_interest_image;
      ShapeableImageView eventSecondInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventSecondInterestImage == null) {
        break missingId;
      }

      id = R.id.event_third_interest_image;
      ShapeableImageView eventThirdInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (eventThirdInterestImage == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView, even when every
      // child was found.
      return new RecyclerProfileEventPreviewBinding((CardView) rootView, eventAttendingCount,
          eventContentWrapper, eventDateTime, eventFifthInterestImage, eventFirstInterestImage,
          eventFourthInterestImage, eventImage, eventInterestsWrapper, eventSecondInterestImage,
          eventThirdInterestImage, eventTitle);
    }
    // getResourceName turns the int ID back into a readable name of the form package:id/entry; for
    // example, a missing title gives a message ending in id/event_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
