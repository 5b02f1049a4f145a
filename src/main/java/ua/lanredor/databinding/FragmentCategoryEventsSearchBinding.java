/*
 * Wraps a search-results layout whose root is a ConstraintLayout in one object holding typed
 * references to its seven child views. These are a nested empty-state binding, a wrapper
 * ConstraintLayout, two TextViews, a plain View, a ProgressBar and a RecyclerView. inflate builds
 * the tree from R.layout.fragment_category_events_search and passes the root to bind. bind
 * resolves each child by id in a fixed order, stops at the first one that is missing, and throws
 * with that view's resource name.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * <p>Class used to access the layout configuration directly from the
 * view tree. An instance can be obtained via {@link #bind(View)}.</p>
 */
public final class FragmentCategoryEventsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from rootView even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout exploreBarWrapper;

  @NonNull
  public final TextView exploreSearchCategory;

  @NonNull
  public final TextView exploreSearchTitle;

  /**
   * Held as a plain View, so any view class at explore_shadow is accepted; the other fields are
   * cast to their declared types and fail with ClassCastException on a mismatch.
   */
  @NonNull
  public final View exploreShadow;

  @NonNull
  public final ProgressBar interestsProgressBar;

  @NonNull
  public final RecyclerView interestsRecyclerView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentCategoryEventsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull ConstraintLayout exploreBarWrapper,
      @NonNull TextView exploreSearchCategory, @NonNull TextView exploreSearchTitle,
      @NonNull View exploreShadow, @NonNull ProgressBar interestsProgressBar,
      @NonNull RecyclerView interestsRecyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.exploreBarWrapper = exploreBarWrapper;
    this.exploreSearchCategory = exploreSearchCategory;
    this.exploreSearchTitle = exploreSearchTitle;
    this.exploreShadow = exploreShadow;
    this.interestsProgressBar = interestsProgressBar;
    this.interestsRecyclerView = interestsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryEventsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryEventsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_category_events_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryEventsSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // empty_state is checked first, so a layout missing it reports that id even when later views
    // are also absent.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if a later view is missing, it
      // is dropped when the exception is thrown.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.explore_bar_wrapper;
      ConstraintLayout exploreBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (exploreBarWrapper == null) {
        break missingId;
      }

      id = R.id.explore_search_category;
      TextView exploreSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (exploreSearchCategory == null) {
        break missingId;
      }

      id = R.id.explore_search_title;
      TextView exploreSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreSearchTitle == null) {
        break missingId;
      }

      id = R.id.explore_shadow;
      View exploreShadow = ViewBindings.findChildViewById(rootView, id);
      if (exploreShadow == null) {
        break missingId;
      }

      id = R.id.interests_progress_bar;
      ProgressBar interestsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (interestsProgressBar == null) {
        break missingId;
      }

      id = R.id.interests_recycler_view;
      RecyclerView interestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentCategoryEventsSearchBinding((ConstraintLayout) rootView, binding_emptyState,
          exploreBarWrapper, exploreSearchCategory, exploreSearchTitle, exploreShadow,
          interestsProgressBar, interestsRecyclerView);
    }
    // Example: if empty_state through explore_search_title are present but explore_shadow is not,
    // id still holds R.id.explore_shadow, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
