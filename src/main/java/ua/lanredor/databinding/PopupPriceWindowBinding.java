/*
 * Binds a LinearLayout-rooted layout with three TextView children: delete_text, duplicate_text and
 * edit_text. bind checks them in that order and returns a binding only when all three exist. The
 * first one absent is named in the NullPointerException it throws. Both inflate overloads inflate
 * the layout and pass the root to bind.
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

public final class PopupPriceWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView duplicateText;

  @NonNull
  public final TextView editText;

  private PopupPriceWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView duplicateText, @NonNull TextView editText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.duplicateText = duplicateText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPriceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPriceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_price_window, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPriceWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.duplicate_text;
      TextView duplicateText = ViewBindings.findChildViewById(rootView, id);
      if (duplicateText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-ID error.
      return new PopupPriceWindowBinding((LinearLayout) rootView, deleteText, duplicateText,
          editText);
    }
    // Example: if duplicate_text is missing, deleteText has already been found and id holds
    // R.id.duplicate_text, so edit_text is never looked up and only duplicate_text appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
