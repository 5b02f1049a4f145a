/*
 * Wraps the layout whose root is a single TextView and exposes it through the ViewBinding
 * contract. Both inflate overloads end in bind, which looks up no ids because the root view is
 * itself the title, so rootView and availableCitiesTitle point to one object.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.lanredor.R;

public final class RecyclerAvailableCitiesTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView availableCitiesTitle;

  @NonNull
  public static RecyclerAvailableCitiesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAvailableCitiesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a given parent only supplies layout params, and
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.recycler_available_cities_title, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private RecyclerAvailableCitiesTitleBinding(@NonNull TextView rootView,
      @NonNull TextView availableCitiesTitle) {
    this.rootView = rootView;
    this.availableCitiesTitle = availableCitiesTitle;
  }

  @NonNull
  public static RecyclerAvailableCitiesTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    TextView availableCitiesTitle = (TextView) rootView;

    return new RecyclerAvailableCitiesTitleBinding((TextView) rootView, availableCitiesTitle);
  }
}
