/*
 * Binds the fifteen child views of the fragment_create_event_end layout to typed public fields, so
 * callers reach them without their own id lookups. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or by calling bind directly
 * on a view already inflated from that layout. bind looks up each child by id in a fixed order and
 * hands them, with the root cast to ConstraintLayout, to the private constructor. If any lookup
 * returns null it throws with that view's resource name instead of returning a partly filled
 * binding.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * Instances are built only by bind, through the private constructor, and every field is final, so
 * a binding always points at the same view tree it was created from.
 */
public final class FragmentCreateEventEndBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot; callers attach this to the
   * screen, not the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createEventConfirmBtn;

  @NonNull
  public final ConstraintLayout createEventContentWrapper;

  @NonNull
  public final EditText createEventEditText;

  @NonNull
  public final ImageView createEventLinkImageBtn;

  @NonNull
  public final TextView createEventLinkSubtitle;

  @NonNull
  public final TextView createEventLinkTitle;

  @NonNull
  public final ConstraintLayout createEventLinkWrapper;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final ImageView createEventPreviewImage;

  @NonNull
  public final ImageView createEventStatsImageBtn;

  @NonNull
  public final TextView createEventStatsSubtitle;

  @NonNull
  public final TextView createEventStatsTitle;

  @NonNull
  public final ConstraintLayout createEventStatsWrapper;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final TextView createFaqBtn;

  /**
   * Receives views that bind has already checked for null, so no argument here can be null when
   * this runs.
   */
  private FragmentCreateEventEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createEventConfirmBtn, @NonNull ConstraintLayout createEventContentWrapper,
      @NonNull EditText createEventEditText, @NonNull ImageView createEventLinkImageBtn,
      @NonNull TextView createEventLinkSubtitle, @NonNull TextView createEventLinkTitle,
      @NonNull ConstraintLayout createEventLinkWrapper, @NonNull TextView createEventNotice,
      @NonNull ImageView createEventPreviewImage, @NonNull ImageView createEventStatsImageBtn,
      @NonNull TextView createEventStatsSubtitle, @NonNull TextView createEventStatsTitle,
      @NonNull ConstraintLayout createEventStatsWrapper, @NonNull TextView createEventTitle,
      @NonNull TextView createFaqBtn) {
    this.rootView = rootView;
    this.createEventConfirmBtn = createEventConfirmBtn;
    this.createEventContentWrapper = createEventContentWrapper;
    this.createEventEditText = createEventEditText;
    this.createEventLinkImageBtn = createEventLinkImageBtn;
    this.createEventLinkSubtitle = createEventLinkSubtitle;
    this.createEventLinkTitle = createEventLinkTitle;
    this.createEventLinkWrapper = createEventLinkWrapper;
    this.createEventNotice = createEventNotice;
    this.createEventPreviewImage = createEventPreviewImage;
    this.createEventStatsImageBtn = createEventStatsImageBtn;
    this.createEventStatsSubtitle = createEventStatsSubtitle;
    this.createEventStatsTitle = createEventStatsTitle;
    this.createEventStatsWrapper = createEventStatsWrapper;
    this.createEventTitle = createEventTitle;
    this.createFaqBtn = createFaqBtn;
  }

  /**
   * Returns the exact root given to bind, typed as ConstraintLayout because bind casts it to that
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentCreateEventEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is used only to build the
    // root's layout params, and attaching is done below so that bind runs on the inflated root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_create_event_end, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root inflated from this layout whose class is ConstraintLayout; any other root class
   * fails the cast in the constructor call with a ClassCastException.
   */
  @NonNull
  public static FragmentCreateEventEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when a break happens id still names the view
      // that was missing; the first missing view in this order is the one reported.
      id = R.id.create_event_confirm_btn;
      // findChildViewById searches the root's descendants, and the assignment to a typed local
      // casts the result, so a view with this id but another class fails with a ClassCastException
      // rather than a null.
      Button createEventConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventConfirmBtn == null) {
        break missingId;
      }

      id = R.id.create_event_content_wrapper;
      ConstraintLayout createEventContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (createEventContentWrapper == null) {
        break missingId;
      }

      id = R.id.create_event_edit_text;
      EditText createEventEditText = ViewBindings.findChildViewById(rootView, id);
      if (createEventEditText == null) {
        break missingId;
      }

      id = R.id.create_event_link_image_btn;
      ImageView createEventLinkImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventLinkImageBtn == null) {
        break missingId;
      }

      id = R.id.create_event_link_subtitle;
      TextView createEventLinkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventLinkSubtitle == null) {
        break missingId;
      }

      id = R.id.create_event_link_title;
      TextView createEventLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventLinkTitle == null) {
        break missingId;
      }

      id = R.id.create_event_link_wrapper;
      ConstraintLayout createEventLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (createEventLinkWrapper == null) {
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

      id = R.id.create_event_stats_image_btn;
      ImageView createEventStatsImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventStatsImageBtn == null) {
        break missingId;
      }

      id = R.id.create_event_stats_subtitle;
      TextView createEventStatsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventStatsSubtitle == null) {
        break missingId;
      }

      id = R.id.create_event_stats_title;
      TextView createEventStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventStatsTitle == null) {
        break missingId;
      }

      id = R.id.create_event_stats_wrapper;
      ConstraintLayout createEventStatsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (createEventStatsWrapper == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      TextView createEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.create_faq_btn;
      TextView createFaqBtn = ViewBindings.findChildViewById(rootView, id);
      if (createFaqBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the raw View is cast here to match the
      // declared root type.
      return new FragmentCreateEventEndBinding((ConstraintLayout) rootView, createEventConfirmBtn,
          createEventContentWrapper, createEventEditText, createEventLinkImageBtn,
          createEventLinkSubtitle, createEventLinkTitle, createEventLinkWrapper, createEventNotice,
          createEventPreviewImage, createEventStatsImageBtn, createEventStatsSubtitle,
          createEventStatsTitle, createEventStatsWrapper, createEventTitle, createFaqBtn);
    }
    // Reached only through a break. For example, if create_event_edit_text is absent, the first
    // two lookups succeed, id holds that view's id, and the message ends with its full resource
    // name in package:id/create_event_edit_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
