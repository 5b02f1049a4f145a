/*
 * Wraps a layout consisting of one TextView. inflate forwards the created view to bind. bind uses
 * the root directly as citySearchTitle, so that field and getRoot refer to one view and no id
 * lookup takes place.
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

public final class RecyclerCityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView citySearchTitle;

  @NonNull
  public static RecyclerCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the flag below; a given parent still
    // sets layout params.
    View root = inflater.inflate(R.layout.recycler_city_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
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

  private RecyclerCityItemBinding(@NonNull TextView rootView, @NonNull TextView citySearchTitle) {
    this.rootView = rootView;
    this.citySearchTitle = citySearchTitle;
  }

  @NonNull
  public static RecyclerCityItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException for any view that is not a TextView.
    TextView citySearchTitle = (TextView) rootView;

    return new RecyclerCityItemBinding((TextView) rootView, citySearchTitle);
  }
}
