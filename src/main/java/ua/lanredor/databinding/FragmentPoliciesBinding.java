/*
 * Binds the fragment_policies layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * progress bar, a NestedScrollView and a TextView. inflate() builds the tree and calls bind().
 * bind() resolves those three children by ID and throws, naming the first one that is absent.
 * policiesSwipeRefresh is the root itself, so it needs no lookup.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentPoliciesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar policiesProgressBar;

  @NonNull
  public final NestedScrollView policiesScrollView;

  /**
   * Same object as rootView and the value returned by getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout policiesSwipeRefresh;

  @NonNull
  public final TextView policiesText;

  private FragmentPoliciesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar policiesProgressBar, @NonNull NestedScrollView policiesScrollView,
      @NonNull SwipeRefreshLayout policiesSwipeRefresh, @NonNull TextView policiesText) {
    this.rootView = rootView;
    this.policiesProgressBar = policiesProgressBar;
    this.policiesScrollView = policiesScrollView;
    this.policiesSwipeRefresh = policiesSwipeRefresh;
    this.policiesText = policiesText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root, while attaching
    // stays manual. That way the returned view is the layout root that bind() expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_policies, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliciesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.policies_progress_bar;
      ProgressBar policiesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (policiesProgressBar == null) {
        break missingId;
      }

      id = R.id.policies_scroll_view;
      NestedScrollView policiesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (policiesScrollView == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here. id is left unchanged because no
      // break can follow this step.
      SwipeRefreshLayout policiesSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.policies_text;
      TextView policiesText = ViewBindings.findChildViewById(rootView, id);
      if (policiesText == null) {
        break missingId;
      }

      return new FragmentPoliciesBinding((SwipeRefreshLayout) rootView, policiesProgressBar,
          policiesScrollView, policiesSwipeRefresh, policiesText);
    }
    // If policies_scroll_view and policies_text are both absent, only policies_scroll_view is
    // named, since the scroll view is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
