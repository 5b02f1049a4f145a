/*
 * Wraps a verification screen layout whose root is a LinearLayout. It holds typed references to a
 * NestedScrollView, text views, six EditText fields, two buttons and two progress bars. Both
 * inflate overloads end in bind, which looks up each required child by ID and only then calls the
 * private constructor. The first missing child stops the lookups and raises a NullPointerException
 * naming its ID, so an instance exists only when all fifteen child views were found.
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

/**
 * The constructor is private and every field is final, so a binding is built only through bind and
 * keeps pointing at the same views for its whole lifetime.
 */
public final class FragmentVerifyNumberBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView editProfileNestedScroll;

  @NonNull
  public final TextView verifyNumberCodeTitle;

  @NonNull
  public final Button verifyNumberEnterBtn;

  @NonNull
  public final TextView verifyNumberError;

  /**
   * The six EditText fields are declared and passed in alphabetical order of their names (fifth,
   * first, fourth, second, sixth, third), not first-to-sixth order, so match constructor arguments
   * by name when changing them.
   */
  @NonNull
  public final EditText verifyNumberFifthField;

  @NonNull
  public final EditText verifyNumberFirstField;

  @NonNull
  public final EditText verifyNumberFourthField;

  @NonNull
  public final TextView verifyNumberMobile;

  @NonNull
  public final ProgressBar verifyNumberProgressBar;

  @NonNull
  public final Button verifyNumberResendBtn;

  @NonNull
  public final ProgressBar verifyNumberResendProgressBar;

  @NonNull
  public final EditText verifyNumberSecondField;

  @NonNull
  public final EditText verifyNumberSixthField;

  @NonNull
  public final EditText verifyNumberThirdField;

  @NonNull
  public final TextView verifyNumberTitle;

  /**
   * Only stores references and checks nothing; it relies on bind having rejected every null lookup
   * first.
   */
  private FragmentVerifyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView editProfileNestedScroll,
      @NonNull TextView verifyNumberCodeTitle, @NonNull Button verifyNumberEnterBtn,
      @NonNull TextView verifyNumberError, @NonNull EditText verifyNumberFifthField,
      @NonNull EditText verifyNumberFirstField, @NonNull EditText verifyNumberFourthField,
      @NonNull TextView verifyNumberMobile, @NonNull ProgressBar verifyNumberProgressBar,
      @NonNull Button verifyNumberResendBtn,
      @NonNull ProgressBar verifyNumberResendProgressBar, @NonNull EditText verifyNumberSecondField,
      @NonNull EditText verifyNumberSixthField, @NonNull EditText verifyNumberThirdField,
      @NonNull TextView verifyNumberTitle) {
    this.rootView = rootView;
    this.editProfileNestedScroll = editProfileNestedScroll;
    this.verifyNumberCodeTitle = verifyNumberCodeTitle;
    this.verifyNumberEnterBtn = verifyNumberEnterBtn;
    this.verifyNumberError = verifyNumberError;
    this.verifyNumberFifthField = verifyNumberFifthField;
    this.verifyNumberFirstField = verifyNumberFirstField;
    this.verifyNumberFourthField = verifyNumberFourthField;
    this.verifyNumberMobile = verifyNumberMobile;
    this.verifyNumberProgressBar = verifyNumberProgressBar;
    this.verifyNumberResendBtn = verifyNumberResendBtn;
    this.verifyNumberResendProgressBar = verifyNumberResendProgressBar;
    this.verifyNumberSecondField = verifyNumberSecondField;
    this.verifyNumberSixthField = verifyNumberSixthField;
    this.verifyNumberThirdField = verifyNumberThirdField;
    this.verifyNumberTitle = verifyNumberTitle;
  }

  /**
   * Narrows the return type to LinearLayout, which Java allows as a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build the root's layout parameters from.
   */
  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout parameters for
    // that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_verify_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast in the return throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentVerifyNumberBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after a failed lookup it still names the missing view
    // for the message built after the block.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. The checks run in the
    // listed order, so only the first absent view is reported, even when several are missing.
    missingId: {
      id = R.id.edit_profile_nested_scroll;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the ID.
      NestedScrollView editProfileNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (editProfileNestedScroll == null) {
        break missingId;
      }

      id = R.id.verify_number_code_title;
      TextView verifyNumberCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberCodeTitle == null) {
        break missingId;
      }

      id = R.id.verify_number_enter_btn;
      Button verifyNumberEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberEnterBtn == null) {
        break missingId;
      }

      id = R.id.verify_number_error;
      TextView verifyNumberError = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberError == null) {
        break missingId;
      }

      id = R.id.verify_number_fifth_field;
      EditText verifyNumberFifthField = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberFifthField == null) {
        break missingId;
      }

      id = R.id.verify_number_first_field;
      EditText verifyNumberFirstField = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberFirstField == null) {
        break missingId;
      }

      id = R.id.verify_number_fourth_field;
      EditText verifyNumberFourthField = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberFourthField == null) {
        break missingId;
      }

      id = R.id.verify_number_mobile;
      TextView verifyNumberMobile = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberMobile == null) {
        break missingId;
      }

      id = R.id.verify_number_progress_bar;
      ProgressBar verifyNumberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberProgressBar == null) {
        break missingId;
      }

      id = R.id.verify_number_resend_btn;
      Button verifyNumberResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberResendBtn == null) {
        break missingId;
      }

      id = R.id.verify_number_resend_progress_bar;
      ProgressBar verifyNumberResendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberResendProgressBar == null) {
        break missingId;
      }

      id = R.id.verify_number_second_field;
      EditText verifyNumberSecondField = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberSecondField == null) {
        break missingId;
      }

      id = R.id.verify_number_sixth_field;
      EditText verifyNumberSixthField = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberSixthField == null) {
        break missingId;
      }

      id = R.id.verify_number_third_field;
      EditText verifyNumberThirdField = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberThirdField == null) {
        break missingId;
      }

      id = R.id.verify_number_title;
      TextView verifyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, which is why every field can be
      // marked NonNull.
      return new FragmentVerifyNumberBinding((LinearLayout) rootView, editProfileNestedScroll,
          verifyNumberCodeTitle, verifyNumberEnterBtn, verifyNumberError, verifyNumberFifthField,
          verifyNumberFirstField, verifyNumberFourthField, verifyNumberMobile,
          verifyNumberProgressBar, verifyNumberResendBtn, verifyNumberResendProgressBar,
          verifyNumberSecondField, verifyNumberSixthField, verifyNumberThirdField, verifyNumberTitle);
    }
    // Example: if verify_number_enter_btn is absent, id still equals R.id.verify_number_enter_btn.
    // getResourceName turns it into a name of the form package:id/verify_number_enter_btn, and
    // that name follows "Missing required view with ID: " in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
