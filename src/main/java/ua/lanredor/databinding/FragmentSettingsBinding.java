/*
 * Binds the settings screen, whose root is a NestedScrollView. inflate builds the tree from
 * R.layout.fragment_settings, and bind confirms that four child views exist, in this order:
 * recycler view, sign-out button, version text, wrapper. The root is exposed both through getRoot
 * and through the public nestedScrollView field, which refer to the same object. The first id that
 * is not found ends the lookups and is reported by resource name in a NullPointerException.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The root itself, not a child; bind fills it from the cast root rather than from a lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  @NonNull
  public final Button settingsSignOutBtn;

  @NonNull
  public final TextView settingsVersionText;

  @NonNull
  public final ConstraintLayout settingsWrapper;

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView settingsRecyclerView,
      @NonNull Button settingsSignOutBtn, @NonNull TextView settingsVersionText,
      @NonNull ConstraintLayout settingsWrapper) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.settingsRecyclerView = settingsRecyclerView;
    this.settingsSignOutBtn = settingsSignOutBtn;
    this.settingsVersionText = settingsVersionText;
    this.settingsWrapper = settingsWrapper;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The cast happens first, so a root that is not a NestedScrollView fails with
    // ClassCastException before any child lookup.
    NestedScrollView rootView1 = (NestedScrollView) rootView;

    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.settings_recycler_view;
      // findChildViewById searches below rootView and returns null when no view has the id.
      RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.settings_sign_out_btn;
      Button settingsSignOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsSignOutBtn == null) {
        break missingId;
      }

      id = R.id.settings_version_text;
      TextView settingsVersionText = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionText == null) {
        break missingId;
      }

      id = R.id.settings_wrapper;
      ConstraintLayout settingsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsWrapper == null) {
        break missingId;
      }

      // rootView and rootView1 are the same object, passed once as the private root and once as
      // the public field.
      return new FragmentSettingsBinding((NestedScrollView) rootView, rootView1, settingsRecyclerView,
          settingsSignOutBtn, settingsVersionText, settingsWrapper);
    }
    // Example: if only settings_wrapper is absent, the first three lookups pass, id is left at
    // R.id.settings_wrapper, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
