/*
 * Binds a button-like layout whose root is a CardView holding a LoadingDots view and a TextView.
 * bind casts the root itself to CardView for the loadingCapsuleBtn field. It then looks up the two
 * children by ID and throws a NullPointerException naming the first one it cannot find. Both
 * inflate overloads inflate the layout and hand the root to bind.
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
import ua.lanredor.utils.views.LoadingDots;

public final class LoadingCapsuleBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView; the layout root is exposed under this name as well as
   * through getRoot.
   */
  @NonNull
  public final CardView loadingCapsuleBtn;

  @NonNull
  public final LoadingDots loadingCapsuleBtnCirclesProgress;

  @NonNull
  public final TextView loadingCapsuleBtnText;

  private LoadingCapsuleBtnBinding(@NonNull CardView rootView, @NonNull CardView loadingCapsuleBtn,
      @NonNull LoadingDots loadingCapsuleBtnCirclesProgress,
      @NonNull TextView loadingCapsuleBtnText) {
    this.rootView = rootView;
    this.loadingCapsuleBtn = loadingCapsuleBtn;
    this.loadingCapsuleBtnCirclesProgress = loadingCapsuleBtnCirclesProgress;
    this.loadingCapsuleBtnText = loadingCapsuleBtnText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCapsuleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCapsuleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_capsule_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCapsuleBtnBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before missing children are checked.
    CardView loadingCapsuleBtn = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.loading_capsule_btn_circles_progress;
      LoadingDots loadingCapsuleBtnCirclesProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingCapsuleBtnCirclesProgress == null) {
        break missingId;
      }

      id = R.id.loading_capsule_btn_text;
      TextView loadingCapsuleBtnText = ViewBindings.findChildViewById(rootView, id);
      if (loadingCapsuleBtnText == null) {
        break missingId;
      }

      return new LoadingCapsuleBtnBinding((CardView) rootView, loadingCapsuleBtn,
          loadingCapsuleBtnCirclesProgress, loadingCapsuleBtnText);
    }
    // id names whichever lookup failed: loading_capsule_btn_circles_progress if the dots view is
    // absent, otherwise loading_capsule_btn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
