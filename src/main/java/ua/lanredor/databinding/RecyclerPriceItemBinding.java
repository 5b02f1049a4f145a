/*
 * Gives typed access to one price row from recycler_price_item: a ConstraintLayout root with a
 * menu button, several text views for price and seat limits, and two divider views. inflate
 * produces the view tree and passes it to bind. bind runs eight id lookups in a fixed order and
 * calls the private constructor only when all succeed, so every public field refers to a real
 * view. There is no partial binding: one absent view stops the whole bind with a
 * NullPointerException that names it.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final TextView priceAmountTitle;

  @NonNull
  public final TextView priceAmountValue;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView seatLimitAmountTitle;

  @NonNull
  public final TextView seatPerAttendeeLimitAmountTitle;

  /**
   * Typed as a plain View, so only base View methods are available on the dividers without a cast.
   */
  @NonNull
  public final View seatsDivider;

  @NonNull
  public final View titleDivider;

  @NonNull
  public static RecyclerPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. Attaching happens below only
    // when asked for, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RecyclerPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton menuBtn, @NonNull TextView priceAmountTitle,
      @NonNull TextView priceAmountValue, @NonNull TextView priceTitle,
      @NonNull TextView seatLimitAmountTitle, @NonNull TextView seatPerAttendeeLimitAmountTitle,
      @NonNull View seatsDivider, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.menuBtn = menuBtn;
    this.priceAmountTitle = priceAmountTitle;
    this.priceAmountValue = priceAmountValue;
    this.priceTitle = priceTitle;
    this.seatLimitAmountTitle = seatLimitAmountTitle;
    this.seatPerAttendeeLimitAmountTitle = seatPerAttendeeLimitAmountTitle;
    this.seatsDivider = seatsDivider;
    this.titleDivider = titleDivider;
  }

  @NonNull
  public static RecyclerPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight ids is stored in id just before its lookup. If seats_divider is missing,
    // for example, six lookups succeed and the seventh returns null. The break then skips the
    // title_divider search, and the message below names seats_divider.
    missingId: {
      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.price_amount_title;
      TextView priceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountTitle == null) {
        break missingId;
      }

      id = R.id.price_amount_value;
      TextView priceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountValue == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.seat_limit_amount_title;
      TextView seatLimitAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatLimitAmountTitle == null) {
        break missingId;
      }

      id = R.id.seat_per_attendee_limit_amount_title;
      TextView seatPerAttendeeLimitAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatPerAttendeeLimitAmountTitle == null) {
        break missingId;
      }

      id = R.id.seats_divider;
      View seatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (seatsDivider == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new RecyclerPriceItemBinding((ConstraintLayout) rootView, menuBtn, priceAmountTitle,
          priceAmountValue, priceTitle, seatLimitAmountTitle, seatPerAttendeeLimitAmountTitle,
          seatsDivider, titleDivider);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies the view by name rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
