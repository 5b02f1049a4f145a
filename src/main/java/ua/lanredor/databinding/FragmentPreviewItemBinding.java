/*
 * Holds the image, wrapper and two text views of one preview item layout, so they can be filled
 * without findViewById calls. Inflation and binding follow the same path as the other bindings:
 * inflate creates the tree, bind checks four ids in order against it, and the private constructor
 * only runs when every view was found.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout previewInfoWrapper;

  @NonNull
  public final TextView previewSubtitle;

  @NonNull
  public final TextView previewTitle;

  private FragmentPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull LinearLayout previewInfoWrapper,
      @NonNull TextView previewSubtitle, @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.previewInfoWrapper = previewInfoWrapper;
    this.previewSubtitle = previewSubtitle;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root keeps no layout params from its XML attributes.
   */
  @NonNull
  public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so bind receives the item root, not parent;
   * parent still shapes the root's layout params.
   */
  @NonNull
  public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable stays set to the last id tried, which is why the throw after the block can
   * name the view that was absent. Example: with previewImage and previewInfoWrapper found but
   * preview_subtitle missing, the exception names id/preview_subtitle.
   */
  @NonNull
  public static FragmentPreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_info_wrapper;
      LinearLayout previewInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (previewInfoWrapper == null) {
        break missingId;
      }

      id = R.id.preview_subtitle;
      TextView previewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (previewSubtitle == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      return new FragmentPreviewItemBinding((ConstraintLayout) rootView, previewImage,
          previewInfoWrapper, previewSubtitle, previewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
