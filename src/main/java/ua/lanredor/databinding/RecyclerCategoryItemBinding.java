/*
 * Binds a layout whose only view is a TextView. inflate produces that view and forwards it to
 * bind. bind reuses the root as categoryTitle instead of searching for a child, so getRoot and
 * categoryTitle return the same object.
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

public final class RecyclerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public static RecyclerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only provides layout params here, since attachment is handled
    // separately below.
    View root = inflater.inflate(R.layout.recycler_category_item, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private RecyclerCategoryItemBinding(@NonNull TextView rootView, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static RecyclerCategoryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException follows if the supplied view is not a TextView.
    TextView categoryTitle = (TextView) rootView;

    return new RecyclerCategoryItemBinding((TextView) rootView, categoryTitle);
  }
}
