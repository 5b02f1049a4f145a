/*
 * Binds a list row with a divider, an image button, and a title text under a ConstraintLayout
 * root. The inflate methods create the row and pass it to bind, which finds each child by id. If
 * any child is missing, bind throws a NullPointerException naming the first absent id.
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

public final class RecyclerLastPositionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so any kind of view that carries this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton positionPickerBtn;

  @NonNull
  public final TextView positionPickerTitle;

  private RecyclerLastPositionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageButton positionPickerBtn,
      @NonNull TextView positionPickerTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.positionPickerBtn = positionPickerBtn;
    this.positionPickerTitle = positionPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLastPositionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because the attach branch calls
   * addView on it.
   */
  @NonNull
  public static RecyclerLastPositionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that parent supplies only layout parameters; attaching
    // happens in the explicit addView.
    View root = inflater.inflate(R.layout.recycler_last_positions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLastPositionsItemBinding bind(@NonNull View rootView) {
    int id;
    View divider;
    ImageButton positionPickerBtn;
    TextView positionPickerTitle;
    missingId:
    {
      // id is updated before each lookup, so the throw after the block reports the right view. For
      // example, if the divider is found but position_picker_btn is not, the message names
      // position_picker_btn.
      id = R.id.divider;
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.position_picker_btn;
      positionPickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionPickerBtn == null) {
        break missingId;
      }

      id = R.id.position_picker_title;
      positionPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionPickerTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // a ClassCastException only when no child is missing.
      return new RecyclerLastPositionsItemBinding((ConstraintLayout) rootView, divider,
          positionPickerBtn, positionPickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
