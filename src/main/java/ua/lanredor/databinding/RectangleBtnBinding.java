/*
 * Binds a layout whose root is a CardView with one TextView child, loading_capsule_btn_text. bind
 * stores the root both as rootView and as loadingCapsuleBtn, then looks up the text view. If it is
 * absent, bind throws a NullPointerException naming that ID. Both inflate overloads inflate the
 * layout and pass the root to bind.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RectangleBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView loadingCapsuleBtn;

  @NonNull
  public final TextView loadingCapsuleBtnText;

  private RectangleBtnBinding(@NonNull CardView rootView, @NonNull CardView loadingCapsuleBtn,
      @NonNull TextView loadingCapsuleBtnText) {
    this.rootView = rootView;
    this.loadingCapsuleBtn = loadingCapsuleBtn;
    this.loadingCapsuleBtnText = loadingCapsuleBtnText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rectangle_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a non-CardView root fails with ClassCastException
      // before the text child is checked. Although it sits inside the labeled block, it cannot
      // trigger the break.
      CardView loadingCapsuleBtn = (CardView) rootView;

      id = R.id.loading_capsule_btn_text;
      TextView loadingCapsuleBtnText = ViewBindings.findChildViewById(rootView, id);
      if (loadingCapsuleBtnText == null) {
        break missingId;
      }

      // Reached only when the text view was found; loadingCapsuleBtn and rootView refer to the
      // same object.
      return new RectangleBtnBinding((CardView) rootView, loadingCapsuleBtn, loadingCapsuleBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
