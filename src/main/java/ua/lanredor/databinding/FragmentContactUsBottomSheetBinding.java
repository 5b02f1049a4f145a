/*
 * Binds a contact bottom-sheet layout, with a NestedScrollView root holding a title, a close
 * button, a divider, an indicator and four image-button and text pairs, to typed fields. Both
 * inflate overloads end in bind. bind looks up twelve children under the root and reuses the root
 * itself as the nestedScrollView field, then passes everything to the private constructor. If a
 * looked-up child is missing, bind throws a NullPointerException naming its ID.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * viewbinding for {@link R.layout#fragment_contact_us_bottom_sheet fragment_contact_us_bottom_sheet.xml}
 * Use {@link FragmentContactUsBottomSheetBinding#inflate inflate(inflater, parent, false) }
 * to programmatically inflate layout
 */
public final class FragmentContactUsBottomSheetBinding implements ViewBinding {

  /**
   * Holds the same object as the public nestedScrollView field, since bind assigns both from the
   * root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so any view type carrying this ID is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton emailImageBtn;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageButton facebookImageBtn;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final ImageButton filtersCloseBtn;

  /**
   * Not looked up by ID: it is the root view itself, cast to NestedScrollView in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Also a plain View, bound without a type check, the same as divider.
   */
  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final ImageButton telegramImageBtn;

  @NonNull
  public final TextView telegramText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton whatsappImageBtn;

  @NonNull
  public final TextView whatsappText;

  /**
   * Inflate the {@link FragmentContactUsBottomSheetBinding} from the {@link R.layout#fragment_contact_us_bottom_sheet
   * fragment_contact_us_bottom_sheet.xml}
   */
  @NonNull
  public static FragmentContactUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the {@link FragmentContactUsBottomSheetBinding} from the {@link R.layout#fragment_contact_us_bottom_sheet
   * fragment_contact_us_bottom_sheet.xml}
   */
  @NonNull
  public static FragmentContactUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching is left
    // false and done manually below, so bind always gets the same view.
    final var view = inflater.inflate(R.layout.fragment_contact_us_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, and each field is a view that was found or the root
   * itself.
   */
  private FragmentContactUsBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ImageButton emailImageBtn, @NonNull TextView emailText,
      @NonNull ImageButton facebookImageBtn, @NonNull TextView facebookText,
      @NonNull ImageButton filtersCloseBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull View popUpIndicator, @NonNull ImageButton telegramImageBtn,
      @NonNull TextView telegramText, @NonNull TextView title,
      @NonNull ImageButton whatsappImageBtn, @NonNull TextView whatsappText) {
    this.rootView = rootView;
    this.divider = divider;
    this.emailImageBtn = emailImageBtn;
    this.emailText = emailText;
    this.facebookImageBtn = facebookImageBtn;
    this.facebookText = facebookText;
    this.filtersCloseBtn = filtersCloseBtn;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.telegramImageBtn = telegramImageBtn;
    this.telegramText = telegramText;
    this.title = title;
    this.whatsappImageBtn = whatsappImageBtn;
    this.whatsappText = whatsappText;
  }

  /**
   * Bind view to create ViewBinding object
   */
  @NonNull
  public static FragmentContactUsBottomSheetBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block to the error path. Only the return at its end exits
    // it normally.
    missingId: {
      // id is set before each lookup, so after a break it holds the ID of the view that failed.
      id = R.id.divider;
      // No cast is needed because the field is typed View; only absence is checked.
      var divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_image_btn;
      var emailImageBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (emailImageBtn == null) {
        break missingId;
      }

      id = R.id.email_text;
      var emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.facebook_image_btn;
      var facebookImageBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (facebookImageBtn == null) {
        break missingId;
      }

      id = R.id.facebook_text;
      var facebookText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.filters_close_btn;
      var filtersCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseBtn == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no lookup or null check here and id is
      // left unchanged. No break follows that could report the stale ID.
      var nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pop_up_indicator;
      // Like divider, this is bound as a plain View, and only absence is checked.
      var popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.telegram_image_btn;
      var telegramImageBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (telegramImageBtn == null) {
        break missingId;
      }

      id = R.id.telegram_text;
      var telegramText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telegramText == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, but only the views under this root are
      // searched.
      id = R.id.title;
      var title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsapp_image_btn;
      var whatsappImageBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (whatsappImageBtn == null) {
        break missingId;
      }

      id = R.id.whatsapp_text;
      var whatsappText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException. The same root
      // object is also passed as the nestedScrollView argument.
      return new FragmentContactUsBottomSheetBinding((NestedScrollView) rootView, divider, 
          emailImageBtn, emailText, facebookImageBtn, facebookText, filtersCloseBtn, 
          nestedScrollView, popUpIndicator, telegramImageBtn, telegramText, title, 
          whatsappImageBtn, whatsappText);
    }
    // The numeric ID is converted to a package:id/entry name. For example, a missing
    // telegram_text, after earlier views were found, yields id/telegram_text in the message.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
