/*
 * Gives typed access to the edit-email layout's input, button, error, progress and scroll views
 * under a LinearLayout root. Callers obtain an instance only through inflate or bind; inflate
 * produces the view tree and passes it to bind, which looks up each required id in turn. A lookup
 * that fails stops binding and throws, so fields never hold null. Instances keep no state beyond
 * these final references.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editProfileEmail;

  @NonNull
  public final TextView editProfileEmailTitle;

  @NonNull
  public final Button editProfileEnterBtn;

  @NonNull
  public final TextView editProfileError;

  @NonNull
  public final ProgressBar editProfileProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentEditEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editProfileEmail, @NonNull TextView editProfileEmailTitle,
      @NonNull Button editProfileEnterBtn, @NonNull TextView editProfileError,
      @NonNull ProgressBar editProfileProgressBar, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.editProfileEmail = editProfileEmail;
    this.editProfileEmailTitle = editProfileEmailTitle;
    this.editProfileEnterBtn = editProfileEnterBtn;
    this.editProfileError = editProfileError;
    this.editProfileProgressBar = editProfileProgressBar;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    // Attachment is done here instead of by the inflater, and the view is bound afterwards; with
    // attachToParent true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_profile_email;
      // findChildViewById searches beneath rootView; a null result means the layout lacks this id
      // and sends control to the throw below with id set to it.
      EditText editProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_title;
      TextView editProfileEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_enter_btn;
      Button editProfileEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEnterBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile_error;
      TextView editProfileError = ViewBindings.findChildViewById(rootView, id);
      if (editProfileError == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress_bar;
      ProgressBar editProfileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgressBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type, even after all children were found.
      return new FragmentEditEmailBinding((LinearLayout) rootView, editProfileEmail,
          editProfileEmailTitle, editProfileEnterBtn, editProfileError, editProfileProgressBar,
          nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
