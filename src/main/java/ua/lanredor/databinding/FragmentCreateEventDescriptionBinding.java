/*
 * Binds an event-description layout, with a LinearLayout root holding an EditText, its error text
 * and a character count, a title, a notice, a continue Button and a NestedScrollView, to typed
 * fields. Both inflate overloads end in bind. bind looks up each of the seven children under the
 * root and passes them to the private constructor, so every built instance has all of them. If a
 * child is missing, bind throws a NullPointerException naming the first missing ID.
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
 * viewbinding for {@link R.layout#fragment_create_event_description fragment_create_event_description.xml}
 * Use {@link FragmentCreateEventDescriptionBinding#inflate inflate(inflater, parent, false) }
 * to programmatically inflate layout
 */
public final class FragmentCreateEventDescriptionBinding implements ViewBinding {

  /**
   * Private and exposed through getRoot. It is typed LinearLayout because bind casts the root to
   * that type.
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
  public final TextView createEventNotice;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final TextView descriptionCount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Inflate the {@link FragmentCreateEventDescriptionBinding} from the {@link R.layout#fragment_create_event_description
   * fragment_create_event_description.xml}
   */
  @NonNull
  public static FragmentCreateEventDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the {@link FragmentCreateEventDescriptionBinding} from the {@link R.layout#fragment_create_event_description
   * fragment_create_event_description.xml}
   */
  @NonNull
  public static FragmentCreateEventDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching stays false and is done manually below,
    // so bind always receives the same view.
    final var view = inflater.inflate(R.layout.fragment_create_event_description, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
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
   * Private, so bind is the only path to an instance, and each field is a view that was found.
   */
  private FragmentCreateEventDescriptionBinding(@NonNull LinearLayout rootView,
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

  /**
   * Bind view to create ViewBinding object
   */
  @NonNull
  public static FragmentCreateEventDescriptionBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block to the error path. The return at its end is reached
    // only when all seven views exist.
    missingId: {
      // Setting id before each lookup means that after a break it still holds the ID that failed.
      // This ID is shared with the categories layout, but only this root's children are searched.
      id = R.id.create_event_continue_btn;
      var createEventContinueBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createEventContinueBtn == null) {
        break missingId;
      }

      id = R.id.create_event_edit_text;
      // The view under this ID must be an EditText, or the cast throws ClassCastException.
      var createEventEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (createEventEditText == null) {
        break missingId;
      }

      id = R.id.create_event_edit_text_error;
      var createEventEditTextError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createEventEditTextError == null) {
        break missingId;
      }

      id = R.id.create_event_notice;
      var createEventNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      var createEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.description_count;
      var descriptionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionCount == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Unlike the contact bottom sheet, this NestedScrollView is a child found by ID, not the
      // root, so it has its own null check.
      var nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCreateEventDescriptionBinding((LinearLayout) rootView, 
          createEventContinueBtn, createEventEditText, createEventEditTextError, 
          createEventNotice, createEventTitle, descriptionCount, nestedScrollView);
    }
    // getResourceName turns the ID into a package:id/entry name. For example, a missing
    // description_count, after the first five were found, appears as id/description_count in the
    // message.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
