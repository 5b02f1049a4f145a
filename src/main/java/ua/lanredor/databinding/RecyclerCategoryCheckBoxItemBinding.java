/*
 * Binds a category row whose root ConstraintLayout holds a check box and a name label. inflate
 * builds the hierarchy and passes it to bind. bind looks up each child by id in a fixed order,
 * then either builds the binding or throws an exception naming the first id it could not find. The
 * private constructor sets every field once, so a binding never changes which views it holds.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerCategoryCheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox categoryCheckBox;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public static RecyclerCategoryCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoryCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_category_check_box_item, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RecyclerCategoryCheckBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox categoryCheckBox, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryCheckBox = categoryCheckBox;
    this.categoryName = categoryName;
  }

  @NonNull
  public static RecyclerCategoryCheckBoxItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The return
    // inside is reached only when both children were found.
    missingId: {
      id = R.id.category_check_box;
      // ViewBindings.findChildViewById searches the root's child views and returns null when
      // nothing matches.
      AppCompatCheckBox categoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckBox == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the message names category_check_box, because
      // the block exits on the first miss.
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new RecyclerCategoryCheckBoxItemBinding((ConstraintLayout) rootView, categoryCheckBox,
          categoryName);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
