/*
 * Binds the settings section title layout, which has a ConstraintLayout root and one required text
 * view that bind finds by ID, throwing a NullPointerException that names the ID when it is absent.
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

/**
 * Shares the field name settingsTitle with RecyclerSettingsItemBinding, but the ID is resolved
 * only below this layout's own root, so the two bindings never refer to the same view.
 */
public final class RecyclerSettingsTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingsTitle;

  private RecyclerSettingsTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recycler_settings_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSettingsTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or breaks with id equal
    // to R.id.settings_title.
    missingId: {
      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new RecyclerSettingsTitleItemBinding((ConstraintLayout) rootView, settingsTitle);
    }
    // The message names the missing ID as a full resource name ending in id/settings_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
