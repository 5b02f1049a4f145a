/*
 * Binds the recycler_popular_item card, a CardView whose one child of interest is an event preview
 * section with its own binding class. bind finds that section by id and hands its child lookups to
 * EventItemPreviewDesignBinding.bind. The resulting object therefore nests the inner binding
 * instead of holding raw views.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerPopularItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EventItemPreviewDesignBinding eventPreview;

  @NonNull
  public static RecyclerPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private RecyclerPopularItemBinding(@NonNull CardView rootView,
      @NonNull EventItemPreviewDesignBinding eventPreview) {
    this.rootView = rootView;
    this.eventPreview = eventPreview;
  }

  @NonNull
  public static RecyclerPopularItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_preview;
      // The section is fetched as a plain View because its own binding, not this class, resolves
      // its inner structure.
      View eventPreview = ViewBindings.findChildViewById(rootView, id);
      if (eventPreview == null) {
        break missingId;
      }
      // No exception is caught here, so any failure inside the nested bind reaches the caller
      // unchanged, not through this method's missing-id message.
      EventItemPreviewDesignBinding binding_eventPreview = EventItemPreviewDesignBinding.bind(eventPreview);

      return new RecyclerPopularItemBinding((CardView) rootView, binding_eventPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
