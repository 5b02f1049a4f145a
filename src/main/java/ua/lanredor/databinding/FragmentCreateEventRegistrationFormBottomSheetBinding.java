/*
 * Binds the views of the create-event registration-form bottom sheet layout to typed fields, so
 * callers can reach them without repeated lookups. Callers either inflate the layout through an
 * inflate method, which ends in bind, or pass an already inflated root to bind directly. bind
 * checks each required child id in a fixed order. It either builds an instance holding every view
 * or throws, naming the first id it could not find. The root must be a NestedScrollView, and the
 * nestedScrollView field holds that same root object rather than a child.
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

public final class FragmentCreateEventRegistrationFormBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root here and also in nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton filtersCloseBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final ImageButton shareFacebookImageBtn;

  @NonNull
  public final TextView shareFacebookText;

  @NonNull
  public final ImageButton shareTelegramImageBtn;

  @NonNull
  public final TextView shareTelegramText;

  @NonNull
  public final ImageButton shareWhatsappImageBtn;

  @NonNull
  public final TextView shareWhatsappText;

  @NonNull
  public final TextView title;

  private FragmentCreateEventRegistrationFormBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ImageButton filtersCloseBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull View popUpIndicator,
      @NonNull ImageButton shareFacebookImageBtn, @NonNull TextView shareFacebookText,
      @NonNull ImageButton shareTelegramImageBtn, @NonNull TextView shareTelegramText,
      @NonNull ImageButton shareWhatsappImageBtn, @NonNull TextView shareWhatsappText,
      @NonNull TextView title) {
    // Only stores references. All lookups and null checks happen in bind, the only caller of this
    // private constructor.
    this.rootView = rootView;
    this.divider = divider;
    this.filtersCloseBtn = filtersCloseBtn;
    this.nestedScrollView = nestedScrollView;
    this.popUpIndicator = popUpIndicator;
    this.shareFacebookImageBtn = shareFacebookImageBtn;
    this.shareFacebookText = shareFacebookText;
    this.shareTelegramImageBtn = shareTelegramImageBtn;
    this.shareTelegramText = shareTelegramText;
    this.shareWhatsappImageBtn = shareWhatsappImageBtn;
    this.shareWhatsappText = shareWhatsappText;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventRegistrationFormBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventRegistrationFormBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is always
    // false, so the returned view is this layout's root rather than the parent. Attaching, when
    // asked, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_create_event_registration_form_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventRegistrationFormBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below rootView and yields null when the layout has no view with
      // this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filters_close_btn;
      ImageButton filtersCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseBtn == null) {
        break missingId;
      }

      // The root itself is taken as the scroll view. A root of another type fails here with
      // ClassCastException, not the missing-id error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pop_up_indicator;
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.share_facebook_image_btn;
      ImageButton shareFacebookImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookImageBtn == null) {
        break missingId;
      }

      id = R.id.share_facebook_text;
      TextView shareFacebookText = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookText == null) {
        break missingId;
      }

      id = R.id.share_telegram_image_btn;
      ImageButton shareTelegramImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareTelegramImageBtn == null) {
        break missingId;
      }

      id = R.id.share_telegram_text;
      TextView shareTelegramText = ViewBindings.findChildViewById(rootView, id);
      if (shareTelegramText == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_image_btn;
      ImageButton shareWhatsappImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappImageBtn == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_text;
      TextView shareWhatsappText = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCreateEventRegistrationFormBottomSheetBinding((NestedScrollView) rootView,
          divider, filtersCloseBtn, nestedScrollView, popUpIndicator, shareFacebookImageBtn,
          shareFacebookText, shareTelegramImageBtn, shareTelegramText, shareWhatsappImageBtn,
          shareWhatsappText, title);
    }
    // Example: if share_telegram_text is absent, id still holds R.id.share_telegram_text, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first missing view is reported, even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
