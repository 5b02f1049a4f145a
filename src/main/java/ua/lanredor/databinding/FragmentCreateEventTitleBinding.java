/*
 * Gives typed access to the views of the create-event title step: one edit text with an error
 * label, a count text, a title, a notice, a continue button and a scroll container. inflate
 * creates the layout and passes its root to bind. bind resolves each id below a LinearLayout root
 * in a fixed order and throws on the first one that is absent.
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

public final class FragmentCreateEventTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createEventContinueBtn;

  @NonNull
  public final EditText createEventEditText;

  @NonNull
  public final TextView createEventEditTextError;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final TextView descriptionCount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentCreateEventTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Button createEventContinueBtn, @NonNull EditText createEventEditText,
      @NonNull TextView createEventEditTextError, @NonNull TextView createEventNotice,
      @NonNull TextView createEventTitle, @NonNull TextView descriptionCount,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.createEventContinueBtn = createEventContinueBtn;
    this.createEventEditText = createEventEditText;
    this.createEventEditTextError = createEventEditTextError;
    this.createEventNotice = createEventNotice;
    this.createEventTitle = createEventTitle;
    this.descriptionCount = descriptionCount;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with no parent there are no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. An attach request is carried out by addView on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_create_event_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventTitleBinding bind(@NonNull View rootView) {
    // Updated before each lookup; the throw below reads it to report which id failed.
    int id;
    missingId: {
      id = R.id.create_event_continue_btn;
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

      id = R.id.description_count;
      // A missing description_count is treated like any other absent view and stops binding.
      TextView descriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCount == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast requires a LinearLayout.
      return new FragmentCreateEventTitleBinding((LinearLayout) rootView, createEventContinueBtn,
          createEventEditText, createEventEditTextError, createEventNotice, createEventTitle,
          descriptionCount, nestedScrollView);
    }
    // Example: if only nested_scroll_view is missing, six lookups succeed, the seventh breaks out,
    // and the message names nested_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
