/*
 * Binds the fragment_city_search layout, rooted in a CoordinatorLayout, to a progress bar and a
 * recycler view found by ID. Both inflate methods end in bind, which checks each ID in turn and
 * throws a NullPointerException naming the first one it cannot find.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentCitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar citySearchProgressBar;

  @NonNull
  public final RecyclerView citySearchRecyclerView;

  private FragmentCitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar citySearchProgressBar,
      @NonNull RecyclerView citySearchRecyclerView) {
    this.rootView = rootView;
    this.citySearchProgressBar = citySearchProgressBar;
    this.citySearchRecyclerView = citySearchRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the recycler view, so if both are missing this is the ID reported.
      id = R.id.city_search_progress_bar;
      ProgressBar citySearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (citySearchProgressBar == null) {
        break missingId;
      }

      id = R.id.city_search_recycler_view;
      RecyclerView citySearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citySearchRecyclerView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after both lookups succeed and throws
      // ClassCastException if the root is another class.
      return new FragmentCitySearchBinding((CoordinatorLayout) rootView, citySearchProgressBar,
          citySearchRecyclerView);
    }
    // id still holds the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
