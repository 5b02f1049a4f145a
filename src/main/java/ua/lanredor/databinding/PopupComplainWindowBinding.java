/*
 * Wraps a LinearLayout-rooted layout with one TextView child, complain_text, exposed as
 * complainText. inflate inflates the layout and delegates to bind. bind throws a
 * NullPointerException naming complain_text if that child is not found.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class PopupComplainWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complainText;

  private PopupComplainWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complainText) {
    this.rootView = rootView;
    this.complainText = complainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupComplainWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupComplainWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_complain_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupComplainWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complain_text;
      TextView complainText = ViewBindings.findChildViewById(rootView, id);
      if (complainText == null) {
        break missingId;
      }

      // Reached only after complain_text was found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new PopupComplainWindowBinding((LinearLayout) rootView, complainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
