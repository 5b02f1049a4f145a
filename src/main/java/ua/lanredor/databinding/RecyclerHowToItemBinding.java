/*
 * Binds a two-text list row, a number and a title, under a ConstraintLayout root. The inflate
 * methods create the row and pass it to bind, which finds both children by id and throws a
 * NullPointerException that names the first one missing.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerHowToItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private RecyclerHowToItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView number,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHowToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, because the attach branch calls
   * addView on it.
   */
  @NonNull
  public static RecyclerHowToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.recycler_how_to_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHowToItemBinding bind(@NonNull View rootView) {
    int id;
    TextView number;
    TextView title;
    missingId:
    {
      // id is set before each lookup so the throw after the block can name the absent view. For
      // example, if number exists but title does not, the message names title.
      id = R.id.number;
      number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root of the wrong type is
      // reported after the id checks rather than before them.
      return new RecyclerHowToItemBinding((ConstraintLayout) rootView, number, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
