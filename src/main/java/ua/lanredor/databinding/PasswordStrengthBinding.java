/*
 * Binds a LinearLayout-rooted layout holding four child views, create_level_1 to create_level_4.
 * bind looks them up in numeric order and throws a NullPointerException naming the first one
 * missing. The root itself is stored twice, as rootView and as passwordStrength. Both inflate
 * overloads go through the same bind.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class PasswordStrengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four are typed as plain View, so the layout may use any view class for them, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View createLevel1;

  @NonNull
  public final View createLevel2;

  @NonNull
  public final View createLevel3;

  @NonNull
  public final View createLevel4;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout passwordStrength;

  private PasswordStrengthBinding(@NonNull LinearLayout rootView, @NonNull View createLevel1,
      @NonNull View createLevel2, @NonNull View createLevel3, @NonNull View createLevel4,
      @NonNull LinearLayout passwordStrength) {
    this.rootView = rootView;
    this.createLevel1 = createLevel1;
    this.createLevel2 = createLevel2;
    this.createLevel3 = createLevel3;
    this.createLevel4 = createLevel4;
    this.passwordStrength = passwordStrength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordStrengthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_level_1;
      View createLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (createLevel1 == null) {
        break missingId;
      }

      id = R.id.create_level_2;
      View createLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (createLevel2 == null) {
        break missingId;
      }

      id = R.id.create_level_3;
      View createLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (createLevel3 == null) {
        break missingId;
      }

      id = R.id.create_level_4;
      View createLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (createLevel4 == null) {
        break missingId;
      }

      // This cast comes after the four lookups, so a missing level view is reported before a root
      // of the wrong type can fail with ClassCastException.
      LinearLayout passwordStrength = (LinearLayout) rootView;

      return new PasswordStrengthBinding((LinearLayout) rootView, createLevel1, createLevel2,
          createLevel3, createLevel4, passwordStrength);
    }
    // Example: with create_level_1 and create_level_2 present but create_level_3 absent, the block
    // exits at the third lookup and id holds R.id.create_level_3. The message names create_level_3
    // even if create_level_4 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
