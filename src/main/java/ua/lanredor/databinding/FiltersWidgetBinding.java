/*
 * Binds the filters widget layout, whose LinearLayout root must contain a descendant with id
 * widget, and wraps that view in a RecyclerFiltersItemBinding. Both inflate overloads end in bind,
 * which throws naming the id when the view is absent.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FiltersWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerFiltersItemBinding widget;

  private FiltersWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerFiltersItemBinding widget) {
    this.rootView = rootView;
    this.widget = widget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filters_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget;
      // Only descendants are searched, so a root that itself carries this id does not satisfy the
      // lookup.
      View widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }
      RecyclerFiltersItemBinding binding_widget = RecyclerFiltersItemBinding.bind(widget);

      // The cast requires a LinearLayout root. It runs after the lookup, so a missing widget is
      // reported before a wrong root type.
      return new FiltersWidgetBinding((LinearLayout) rootView, binding_widget);
    }
    // Runs only after the break above, when id still names R.id.widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
