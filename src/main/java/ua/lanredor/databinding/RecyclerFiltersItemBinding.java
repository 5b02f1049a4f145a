/*
 * Holds typed references to a horizontally scrolling row of filter controls: six text views and
 * the HorizontalScrollView at the layout's root. inflate builds the tree from the layout and hands
 * it to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when all of them exist. When a child is missing, it throws a NullPointerException that names the
 * resource of the first missing id, so no returned binding holds a null view.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerFiltersItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView categoriesBtn;

  @NonNull
  public final TextView clearFiltersBtn;

  @NonNull
  public final TextView filtersBtn;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both parameters.
   */
  @NonNull
  public final HorizontalScrollView filtersHorizontalScrollView;

  @NonNull
  public final TextView freeBtn;

  @NonNull
  public final TextView onlineBtn;

  @NonNull
  public final TextView timeBtn;

  private RecyclerFiltersItemBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView categoriesBtn, @NonNull TextView clearFiltersBtn,
      @NonNull TextView filtersBtn, @NonNull HorizontalScrollView filtersHorizontalScrollView,
      @NonNull TextView freeBtn, @NonNull TextView onlineBtn, @NonNull TextView timeBtn) {
    this.rootView = rootView;
    this.categoriesBtn = categoriesBtn;
    this.clearFiltersBtn = clearFiltersBtn;
    this.filtersBtn = filtersBtn;
    this.filtersHorizontalScrollView = filtersHorizontalScrollView;
    this.freeBtn = freeBtn;
    this.onlineBtn = onlineBtn;
    this.timeBtn = timeBtn;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static RecyclerFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView, so parent is used here only for layout
    // parameters.
    View root = inflater.inflate(R.layout.recycler_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFiltersItemBinding bind(@NonNull View rootView) {
    int id;
    TextView categoriesBtn;
    TextView clearFiltersBtn;
    TextView filtersBtn;
    HorizontalScrollView horizontalScrollView;
    TextView freeBtn;
    TextView onlineBtn;
    TextView timeBtn;
    missingId:
    {
      // id is written before every lookup so that the throw after the block can report which view
      // was absent. For example, if categories_btn is found and clear_filters_btn is not, the
      // exception names clear_filters_btn.
      id = R.id.categories_btn;
      categoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBtn == null) {
        break missingId;
      }

      id = R.id.clear_filters_btn;
      clearFiltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersBtn == null) {
        break missingId;
      }

      id = R.id.filters_btn;
      filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A root of another type is therefore reported
      // as a ClassCastException only when categories_btn, clear_filters_btn and filters_btn all
      // exist; otherwise the missing-view exception is thrown first.
      horizontalScrollView = (HorizontalScrollView) rootView;

      id = R.id.free_btn;
      freeBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeBtn == null) {
        break missingId;
      }

      id = R.id.online_btn;
      onlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.time_btn;
      timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      return new RecyclerFiltersItemBinding((HorizontalScrollView) rootView, categoriesBtn,
          clearFiltersBtn, filtersBtn, horizontalScrollView, freeBtn, onlineBtn, timeBtn);
    }
    // This line is reached only through a break, so id holds the failing lookup and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
