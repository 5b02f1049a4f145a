/*
 * Exposes the scanner layout's camera PreviewView, progress bar, image, two text views and
 * Viewport under a ConstraintLayout root as typed fields. Both inflate overloads build the tree
 * and hand it to bind. bind resolves the six children by id in field order and throws, naming the
 * first absent one, so every field of a returned binding is non-null. The binding only holds
 * references; starting the camera preview and driving the other views is left to the caller.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;
import ua.lanredor.utils.views.Viewport;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView scannerImageView;

  @NonNull
  public final TextView scannerSubtitle;

  @NonNull
  public final TextView scannerTitle;

  /**
   * Only the presence of a Viewport under R.id.viewport is checked here; the binding calls nothing
   * on it.
   */
  @NonNull
  public final Viewport viewport;

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below throws if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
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

  private FragmentScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressBar,
      @NonNull ImageView scannerImageView, @NonNull TextView scannerSubtitle,
      @NonNull TextView scannerTitle, @NonNull Viewport viewport) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.scannerImageView = scannerImageView;
    this.scannerSubtitle = scannerSubtitle;
    this.scannerTitle = scannerTitle;
    this.viewport = viewport;
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can report which lookup failed.
    int id;
    missingId: {
      id = R.id.preview_view;
      // A view of another class under this id fails here with ClassCastException rather than a
      // null result.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The report preview layout also uses progress_bar. Each binding searches only its own
      // root's subtree, so the shared name does not mix them up.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanner_image_view;
      ImageView scannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (scannerImageView == null) {
        break missingId;
      }

      id = R.id.scanner_subtitle;
      TextView scannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scannerSubtitle == null) {
        break missingId;
      }

      id = R.id.scanner_title;
      TextView scannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scannerTitle == null) {
        break missingId;
      }

      id = R.id.viewport;
      // Checked last, so a missing viewport is reported only after the five earlier views were
      // found.
      Viewport viewport = ViewBindings.findChildViewById(rootView, id);
      if (viewport == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentScannerBinding((ConstraintLayout) rootView, previewView, progressBar,
          scannerImageView, scannerSubtitle, scannerTitle, viewport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. For example, with both scanner_title and viewport
    // absent, the message names scanner_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
