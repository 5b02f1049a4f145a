/*
 * Binds a layout whose root is itself the date text view, so there are no child lookups: bind
 * checks for null, casts the root and stores that same object as both rootView and
 * scheduleDateText.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.lanredor.R;

// ViewBinding for the schedule date layout used as recycler view item.
public final class RecyclerScheduleDateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through either reference changes the one view.
   */
  @NonNull
  public final TextView scheduleDateText;

  private RecyclerScheduleDateItemBinding(@NonNull TextView rootView,
      @NonNull TextView scheduleDateText) {
    this.rootView = rootView;
    this.scheduleDateText = scheduleDateText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_schedule_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScheduleDateItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java and would yield a binding
    // holding null references. A root that is not a TextView fails with ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView scheduleDateText = (TextView) rootView;

    return new RecyclerScheduleDateItemBinding((TextView) rootView, scheduleDateText);
  }
}
