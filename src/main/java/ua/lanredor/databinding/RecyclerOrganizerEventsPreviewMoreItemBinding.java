/*
 * Binds the recycler_organizer_events_preview_more_item row, a layout whose ConstraintLayout root
 * exposes no child views, so the binding only carries the root for getRoot. inflate creates the
 * row and hands it to bind.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ua.lanredor.R;

public final class RecyclerOrganizerEventsPreviewMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static RecyclerOrganizerEventsPreviewMoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrganizerEventsPreviewMoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_organizer_events_preview_more_item, parent, false);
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

  private RecyclerOrganizerEventsPreviewMoreItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RecyclerOrganizerEventsPreviewMoreItemBinding bind(@NonNull View rootView) {
    // With no children to find, bind's only guards are this null test and the cast below, which
    // throws ClassCastException for any root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerOrganizerEventsPreviewMoreItemBinding((ConstraintLayout) rootView);
  }
}
