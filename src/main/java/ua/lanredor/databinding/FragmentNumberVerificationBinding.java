/*
 * Binds the fragment_number_verification layout to six typed fields: a mobile-number EditText with
 * its title, a button, an error text, a progress bar and a nested scroll view, all found under a
 * LinearLayout root. Either inflate overload builds the layout and passes its root to bind. bind
 * looks the ids up in order and throws a NullPointerException naming the first one it cannot find.
 * Only after every lookup succeeds is the root cast to LinearLayout and the instance built.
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

public final class FragmentNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editProfileEnterBtn;

  @NonNull
  public final TextView editProfileError;

  @NonNull
  public final EditText editProfileMobile;

  @NonNull
  public final TextView editProfileMobileTitle;

  @NonNull
  public final ProgressBar editProfileProgressBar;

  /**
   * Found by id under the root, unlike the notifications layout, where the scroll view is the root
   * itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Reached only from bind once all six views are found, so no field is ever null.
   */
  private FragmentNumberVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button editProfileEnterBtn, @NonNull TextView editProfileError,
      @NonNull EditText editProfileMobile, @NonNull TextView editProfileMobileTitle,
      @NonNull ProgressBar editProfileProgressBar, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.editProfileEnterBtn = editProfileEnterBtn;
    this.editProfileError = editProfileError;
    this.editProfileMobile = editProfileMobile;
    this.editProfileMobileTitle = editProfileMobileTitle;
    this.editProfileProgressBar = editProfileProgressBar;
    this.nestedScrollView = nestedScrollView;
  }

  @NonNull
  public static FragmentNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment set to false gives the root layout parameters from the parent
    // while returning the layout's own top view. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent whenever attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static FragmentNumberVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id holding the lookup that failed, which the lines after the
    // block turn into a name.
    missingId: {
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

      id = R.id.edit_profile_mobile;
      EditText editProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMobile == null) {
        break missingId;
      }

      id = R.id.edit_profile_mobile_title;
      TextView editProfileMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMobileTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress_bar;
      ProgressBar editProfileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgressBar == null) {
        break missingId;
      }

      // If only nested_scroll_view were absent, the five earlier lookups would succeed, and the
      // error would name ua.lanredor:id/nested_scroll_view.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all the null checks, so a root of another type fails
      // here with a ClassCastException.
      return new FragmentNumberVerificationBinding((LinearLayout) rootView, editProfileEnterBtn,
          editProfileError, editProfileMobile, editProfileMobileTitle, editProfileProgressBar,
          nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, already inside a parent if inflate ran with
    // attachToParent true.
    return rootView;
  }
}
