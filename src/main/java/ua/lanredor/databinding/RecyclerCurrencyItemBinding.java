/*
 * Binds a layout whose single view is a RadioButton, exposed through ViewBinding. inflate creates
 * the button and passes it to bind. bind uses the root itself as currencyRadioBtn instead of
 * searching children, so getRoot and currencyRadioBtn return the same button.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.lanredor.R;

public final class RecyclerCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton currencyRadioBtn;

  @NonNull
  public static RecyclerCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the button with no parent, so it is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only contributes layout params.
    View root = inflater.inflate(R.layout.recycler_currency_item, parent, false);
    // Requesting attachment with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RadioButton getRoot() {
    return rootView;
  }

  private RecyclerCurrencyItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton currencyRadioBtn) {
    this.rootView = rootView;
    this.currencyRadioBtn = currencyRadioBtn;
  }

  @NonNull
  public static RecyclerCurrencyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind requires the root to be a RadioButton, otherwise this cast throws ClassCastException.
    RadioButton currencyRadioBtn = (RadioButton) rootView;

    return new RecyclerCurrencyItemBinding((RadioButton) rootView, currencyRadioBtn);
  }
}
