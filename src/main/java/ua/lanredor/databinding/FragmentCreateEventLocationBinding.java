/*
 * Gives typed, final references to the nine required views of the fragment_create_event_location
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each view id in a fixed order and calls the private constructor only
 * when every lookup succeeds. The first id not found stops the lookups and is reported by resource
 * name in a NullPointerException, so a binding never exists with a missing view.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentCreateEventLocationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete LinearLayout type; bind casts the
   * given root to this type, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createEventContinueBtn;

  @NonNull
  public final EditText createEventEditText;

  @NonNull
  public final TextView createEventEditTextError;

  @NonNull
  public final RadioButton createEventLocationOnlineRadioBtn;

  @NonNull
  public final RadioButton createEventLocationRadioBtn;

  @NonNull
  public final RadioGroup createEventLocationRadioBtnsGroup;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentCreateEventLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button createEventContinueBtn, @NonNull EditText createEventEditText,
      @NonNull TextView createEventEditTextError,
      @NonNull RadioButton createEventLocationOnlineRadioBtn,
      @NonNull RadioButton createEventLocationRadioBtn,
      @NonNull RadioGroup createEventLocationRadioBtnsGroup, @NonNull TextView createEventNotice,
      @NonNull TextView createEventTitle, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.createEventContinueBtn = createEventContinueBtn;
    this.createEventEditText = createEventEditText;
    this.createEventEditTextError = createEventEditTextError;
    this.createEventLocationOnlineRadioBtn = createEventLocationOnlineRadioBtn;
    this.createEventLocationRadioBtn = createEventLocationRadioBtn;
    this.createEventLocationRadioBtnsGroup = createEventLocationRadioBtnsGroup;
    this.createEventNotice = createEventNotice;
    this.createEventTitle = createEventTitle;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-derived layout params and is left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach: the parent
    // only supplies layout params here. Attaching by hand below lets bind receive the layout's own
    // root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_create_event_location, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so breaking out of this labelled block leaves id
    // holding the first id not found; later views are never looked up.
    missingId: {
      id = R.id.create_event_continue_btn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null for an absent id. Assigning the result to Button casts it, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      Button createEventContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventContinueBtn == null) {
        break missingId;
      }

      id = R.id.create_event_edit_text;
      EditText createEventEditText = ViewBindings.findChildViewById(rootView, id);
      if (createEventEditText == null) {
        break missingId;
      }

      id = R.id.create_event_edit_text_error;
      TextView createEventEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (createEventEditTextError == null) {
        break missingId;
      }

      id = R.id.create_event_location_online_radio_btn;
      RadioButton createEventLocationOnlineRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventLocationOnlineRadioBtn == null) {
        break missingId;
      }

      id = R.id.create_event_location_radio_btn;
      RadioButton createEventLocationRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventLocationRadioBtn == null) {
        break missingId;
      }

      id = R.id.create_event_location_radio_btns_group;
      RadioGroup createEventLocationRadioBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (createEventLocationRadioBtnsGroup == null) {
        break missingId;
      }

      id = R.id.create_event_notice;
      TextView createEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      TextView createEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new FragmentCreateEventLocationBinding((LinearLayout) rootView,
          createEventContinueBtn, createEventEditText, createEventEditTextError,
          createEventLocationOnlineRadioBtn, createEventLocationRadioBtn,
          createEventLocationRadioBtnsGroup, createEventNotice, createEventTitle,
          nestedScrollView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a layout lacking create_event_title gives a message ending in
    // id/create_event_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
