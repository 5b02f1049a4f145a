/*
 * Wraps one row of the recycler_last_positions_pick_on_map_item layout and gives typed access to
 * its ConstraintLayout root, an image button and a title text view. Both inflate methods end in
 * bind, and bind can also wrap a row view that already exists. bind finds each child before the
 * private constructor runs, so a built instance never holds a missing view.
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

public final class RecyclerLastPositionsPickOnMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton positionPickerBtn;

  @NonNull
  public final TextView positionPickerTitle;

  @NonNull
  public static RecyclerLastPositionsPickOnMapItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLastPositionsPickOnMapItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can work out layout params, and it never attaches
    // the view. Attaching is done by hand below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.recycler_last_positions_pick_on_map_item, parent, false);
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

  private RecyclerLastPositionsPickOnMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton positionPickerBtn, @NonNull TextView positionPickerTitle) {
    this.rootView = rootView;
    this.positionPickerBtn = positionPickerBtn;
    this.positionPickerTitle = positionPickerTitle;
  }

  @NonNull
  public static RecyclerLastPositionsPickOnMapItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // a row without position_picker_title passes the first check and breaks at the second, and the
    // message carries that id's resource name.
    missingId: {
      id = R.id.position_picker_btn;
      ImageButton positionPickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionPickerBtn == null) {
        break missingId;
      }

      id = R.id.position_picker_title;
      TextView positionPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionPickerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerLastPositionsPickOnMapItemBinding((ConstraintLayout) rootView,
          positionPickerBtn, positionPickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
