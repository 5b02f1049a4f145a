/*
 * Binds the settings row layout, which holds two icons and a title. inflate builds the view tree,
 * bind resolves the three children by ID, and the private constructor stores them. The first
 * missing ID is reported through a NullPointerException, and a root other than ConstraintLayout
 * fails the cast in bind.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

// ViewBinding for the settings item layout used as recycler view item.
public final class RecyclerSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsArrowRightIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsTitle;

  private RecyclerSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsArrowRightIcon, @NonNull ImageView settingsIcon,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsArrowRightIcon = settingsArrowRightIcon;
    this.settingsIcon = settingsIcon;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root rather than the parent;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.settings_arrow_right_icon;
      // Checked first, so if the arrow icon and the title are both absent, the error names
      // settings_arrow_right_icon.
      ImageView settingsArrowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsArrowRightIcon == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new RecyclerSettingsItemBinding((ConstraintLayout) rootView, settingsArrowRightIcon,
          settingsIcon, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
