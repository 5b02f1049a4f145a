/*
 * Holds typed references to the views of the create-event time step. These are a start-time field
 * and an end-time field, each with its own error text, plus a title, a notice, a continue button
 * and a scroll container. inflate builds the layout and hands its root to bind, and bind may also
 * be called on a root inflated elsewhere. bind resolves every id below a LinearLayout root and
 * either returns a filled instance or throws, naming the first id it could not find.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentCreateEventTimeBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot. Unlike the registration-form sheet, where the root
   * itself is the scroll view, nestedScrollView here is a separate child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createEventContinueBtn;

  @NonNull
  public final EditText createEventEndTimeEditText;

  @NonNull
  public final TextView createEventEndTimeEditTextError;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final EditText createEventStartTimeEditText;

  @NonNull
  public final TextView createEventStartTimeEditTextError;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentCreateEventTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button createEventContinueBtn, @NonNull EditText createEventEndTimeEditText,
      @NonNull TextView createEventEndTimeEditTextError, @NonNull TextView createEventNotice,
      @NonNull EditText createEventStartTimeEditText,
      @NonNull TextView createEventStartTimeEditTextError, @NonNull TextView createEventTitle,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.createEventContinueBtn = createEventContinueBtn;
    this.createEventEndTimeEditText = createEventEndTimeEditText;
    this.createEventEndTimeEditTextError = createEventEndTimeEditTextError;
    this.createEventNotice = createEventNotice;
    this.createEventStartTimeEditText = createEventStartTimeEditText;
    this.createEventStartTimeEditTextError = createEventStartTimeEditTextError;
    this.createEventTitle = createEventTitle;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is this layout's root. Attaching, when
    // asked, happens through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_create_event_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id still set to the missing view.
    missingId: {
      id = R.id.create_event_continue_btn;
      Button createEventContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventContinueBtn == null) {
        break missingId;
      }

      id = R.id.create_event_end_time_edit_text;
      EditText createEventEndTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (createEventEndTimeEditText == null) {
        break missingId;
      }

      id = R.id.create_event_end_time_edit_text_error;
      TextView createEventEndTimeEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (createEventEndTimeEditTextError == null) {
        break missingId;
      }

      id = R.id.create_event_notice;
      TextView createEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_start_time_edit_text;
      EditText createEventStartTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (createEventStartTimeEditText == null) {
        break missingId;
      }

      id = R.id.create_event_start_time_edit_text_error;
      TextView createEventStartTimeEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (createEventStartTimeEditTextError == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      TextView createEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Looked up like the other children, so a layout lacking nested_scroll_view fails here even
      // if every other view exists.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. Any other root type throws ClassCastException, but
      // only after all lookups have succeeded.
      return new FragmentCreateEventTimeBinding((LinearLayout) rootView, createEventContinueBtn,
          createEventEndTimeEditText, createEventEndTimeEditTextError, createEventNotice,
          createEventStartTimeEditText, createEventStartTimeEditTextError, createEventTitle,
          nestedScrollView);
    }
    // Example: with both edit texts present but create_event_end_time_edit_text_error missing, the
    // third check breaks out. id still holds that error view's id, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
