/*
 * Binds a complaint form layout, with a LinearLayout root holding a cause editor, its title,
 * counter and error text, a send button and a NestedScrollView, to typed fields. Both inflate
 * overloads end in bind. bind looks up each required child under the root and hands them to the
 * private constructor, so a built instance holds all six views. If a child is missing, bind throws
 * a NullPointerException instead of returning.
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

/**
 * viewbinding for {@link R.layout#fragment_complaint fragment_complaint.xml}
 * Use {@link FragmentComplaintBinding#inflate inflate(inflater, parent, false) }
 * to programmatically inflate layout
 */
public final class FragmentComplaintBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complaintCauseCount;

  @NonNull
  public final TextView complaintCauseTitle;

  @NonNull
  public final EditText complaintEditCause;

  @NonNull
  public final TextView complaintErrorText;

  @NonNull
  public final Button complaintSendBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Inflate the {@link FragmentComplaintBinding} from the {@link R.layout#fragment_complaint
   * fragment_complaint.xml}
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the {@link FragmentComplaintBinding} from the {@link R.layout#fragment_complaint
   * fragment_complaint.xml}
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind receives the same detached-or-added view in
    // both cases.
    final var view = inflater.inflate(R.layout.fragment_complaint, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance, and each field comes from a view that
   * was actually found.
   */
  private FragmentComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complaintCauseCount, @NonNull TextView complaintCauseTitle,
      @NonNull EditText complaintEditCause, @NonNull TextView complaintErrorText,
      @NonNull Button complaintSendBtn, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.complaintCauseCount = complaintCauseCount;
    this.complaintCauseTitle = complaintCauseTitle;
    this.complaintEditCause = complaintEditCause;
    this.complaintErrorText = complaintErrorText;
    this.complaintSendBtn = complaintSendBtn;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Bind view to create ViewBinding object
   */
  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Only the return at
    // its end leaves it normally.
    missingId: {
      // Setting id before each lookup keeps it equal to the ID being searched, so after a break it
      // names the view that was not found.
      id = R.id.complaint_cause_count;
      // The cast throws ClassCastException if a view with this ID exists but is not a TextView.
      var complaintCauseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complaintCauseCount == null) {
        break missingId;
      }

      id = R.id.complaint_cause_title;
      var complaintCauseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complaintCauseTitle == null) {
        break missingId;
      }

      id = R.id.complaint_edit_cause;
      var complaintEditCause = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (complaintEditCause == null) {
        break missingId;
      }

      id = R.id.complaint_error_text;
      var complaintErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complaintErrorText == null) {
        break missingId;
      }

      id = R.id.complaint_send_btn;
      var complaintSendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (complaintSendBtn == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      var nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new FragmentComplaintBinding((LinearLayout) rootView, complaintCauseCount, 
          complaintCauseTitle, complaintEditCause, complaintErrorText, complaintSendBtn, 
          nestedScrollView);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // if the first four views are found but the send button is not, the message ends in
    // id/complaint_send_btn.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
