/*
 * Binds the recycler_loading_item row, a ConstraintLayout root that holds one progress bar.
 * inflate creates the row from the layout and hands it to bind, which finds the progress bar and
 * builds the binding, or throws an error naming the missing id.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressAction;

  @NonNull
  public static RecyclerLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand afterwards, so
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_loading_item, parent, false);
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

  private RecyclerLoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressAction) {
    this.rootView = rootView;
    this.progressAction = progressAction;
  }

  @NonNull
  public static RecyclerLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_action;
      ProgressBar progressAction = ViewBindings.findChildViewById(rootView, id);
      if (progressAction == null) {
        break missingId;
      }

      return new RecyclerLoadingItemBinding((ConstraintLayout) rootView, progressAction);
    }
    // Reached only when the single lookup found nothing. The numeric id is turned into its
    // resource name, so the NullPointerException message shows a readable name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
