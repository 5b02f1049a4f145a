/*
 * Binds the recycler_last_positions_title_item layout, whose root is itself a TextView, so the
 * binding holds only that view and has no children to look up. Both inflate methods lead into
 * bind, which wraps whatever root it is given.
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

public final class RecyclerLastPositionsTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static RecyclerLastPositionsTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLastPositionsTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_last_positions_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private RecyclerLastPositionsTitleItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RecyclerLastPositionsTitleItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only checks are this null test and
    // the cast below, which throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerLastPositionsTitleItemBinding((TextView) rootView);
  }
}
