/*
 * Wraps a layout made of one TextView and presents it as a ViewBinding. inflate creates the view
 * and delegates to bind. bind treats the root itself as categoryTitle, so the two fields hold the
 * same view and no child lookup can fail.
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

public final class RecyclerCategoryChoosingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public static RecyclerCategoryChoosingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoryChoosingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional parent only shapes layout params, and attaching is
    // done below on request.
    View root = inflater.inflate(R.layout.recycler_category_choosing_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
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

  private RecyclerCategoryChoosingItemBinding(@NonNull TextView rootView,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static RecyclerCategoryChoosingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView categoryTitle = (TextView) rootView;

    return new RecyclerCategoryChoosingItemBinding((TextView) rootView, categoryTitle);
  }
}
