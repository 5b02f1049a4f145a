/*
 * Gives typed access to the create-event visibility step. A radio group holds public and unlisted
 * radio buttons, each with its own notice text, alongside a title, a general notice and a continue
 * button. inflate builds the layout and passes its root to bind, and bind can also take a root
 * inflated elsewhere. bind resolves each of the eight child ids below a LinearLayout root in
 * order. It either returns a filled instance or throws, naming the first id not found.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentCreateEventVisibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createEventContinueBtn;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final TextView createEventPublicNotice;

  @NonNull
  public final RadioButton createEventPublicRadioBtn;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final TextView createEventUnlistedNotice;

  @NonNull
  public final RadioButton createEventUnlistedRadioBtn;

  /**
   * The group and its two buttons are stored separately. bind only checks that each id exists, not
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup createEventVisibilityRadioBtnsGroup;

  private FragmentCreateEventVisibilityBinding(@NonNull LinearLayout rootView,
      @NonNull Button createEventContinueBtn, @NonNull TextView createEventNotice,
      @NonNull TextView createEventPublicNotice, @NonNull RadioButton createEventPublicRadioBtn,
      @NonNull TextView createEventTitle, @NonNull TextView createEventUnlistedNotice,
      @NonNull RadioButton createEventUnlistedRadioBtn,
      @NonNull RadioGroup createEventVisibilityRadioBtnsGroup) {
    this.rootView = rootView;
    this.createEventContinueBtn = createEventContinueBtn;
    this.createEventNotice = createEventNotice;
    this.createEventPublicNotice = createEventPublicNotice;
    this.createEventPublicRadioBtn = createEventPublicRadioBtn;
    this.createEventTitle = createEventTitle;
    this.createEventUnlistedNotice = createEventUnlistedNotice;
    this.createEventUnlistedRadioBtn = createEventUnlistedRadioBtn;
    this.createEventVisibilityRadioBtnsGroup = createEventVisibilityRadioBtnsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the result is this layout's root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_create_event_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventVisibilityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here and lands on the throw, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.create_event_continue_btn;
      Button createEventContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventContinueBtn == null) {
        break missingId;
      }

      id = R.id.create_event_notice;
      TextView createEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_public_notice;
      TextView createEventPublicNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventPublicNotice == null) {
        break missingId;
      }

      id = R.id.create_event_public_radio_btn;
      // The generic result of findChildViewById is assigned to a RadioButton. A view with this id
      // but of another type fails with ClassCastException, not the missing-id error.
      RadioButton createEventPublicRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventPublicRadioBtn == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      TextView createEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.create_event_unlisted_notice;
      TextView createEventUnlistedNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventUnlistedNotice == null) {
        break missingId;
      }

      id = R.id.create_event_unlisted_radio_btn;
      RadioButton createEventUnlistedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventUnlistedRadioBtn == null) {
        break missingId;
      }

      id = R.id.create_event_visibility_radio_btns_group;
      RadioGroup createEventVisibilityRadioBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (createEventVisibilityRadioBtnsGroup == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new FragmentCreateEventVisibilityBinding((LinearLayout) rootView,
          createEventContinueBtn, createEventNotice, createEventPublicNotice,
          createEventPublicRadioBtn, createEventTitle, createEventUnlistedNotice,
          createEventUnlistedRadioBtn, createEventVisibilityRadioBtnsGroup);
    }
    // Example: if the radio group id is missing, the first seven checks pass, the eighth breaks
    // out, and the message carries the group's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
