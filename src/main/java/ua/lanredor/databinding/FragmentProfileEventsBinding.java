/*
 * Wraps the inflated fragment_profile_events layout and gives callers typed references to its
 * views. Both inflate overloads lead into bind, which looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The layout holds two parallel sections, created and planned events, each with a title,
 * a list, a wrapper and a nested empty-state binding, plus two see-all texts. Every reference is
 * final and set once in the private constructor, so an instance exists only after every lookup has
 * succeeded.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentProfileEventsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileCreatedEvents;

  /**
   * A nested binding rather than a view: bind wraps the included layout's root in
   * EmptyStateSmallBinding, so its inner views are reached through this object.
   */
  @NonNull
  public final EmptyStateSmallBinding profileCreatedEventsEmptyState;

  @NonNull
  public final RecyclerView profileCreatedEventsRecyclerView;

  @NonNull
  public final ConstraintLayout profileCreatedEventsWrapper;

  @NonNull
  public final TextView profilePlannedEvents;

  /**
   * Same arrangement as the created-events empty state, built from a separate include with its own
   * id.
   */
  @NonNull
  public final EmptyStateSmallBinding profilePlannedEventsEmptyState;

  @NonNull
  public final RecyclerView profilePlannedEventsRecyclerView;

  @NonNull
  public final ConstraintLayout profilePlannedEventsWrapper;

  @NonNull
  public final TextView profileSeeAllCreatedEvents;

  @NonNull
  public final TextView profileSeeAllPlannedEvents;

  private FragmentProfileEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileCreatedEvents,
      @NonNull EmptyStateSmallBinding profileCreatedEventsEmptyState,
      @NonNull RecyclerView profileCreatedEventsRecyclerView,
      @NonNull ConstraintLayout profileCreatedEventsWrapper,
      @NonNull TextView profilePlannedEvents,
      @NonNull EmptyStateSmallBinding profilePlannedEventsEmptyState,
      @NonNull RecyclerView profilePlannedEventsRecyclerView,
      @NonNull ConstraintLayout profilePlannedEventsWrapper,
      @NonNull TextView profileSeeAllCreatedEvents, @NonNull TextView profileSeeAllPlannedEvents) {
    this.rootView = rootView;
    this.profileCreatedEvents = profileCreatedEvents;
    this.profileCreatedEventsEmptyState = profileCreatedEventsEmptyState;
    this.profileCreatedEventsRecyclerView = profileCreatedEventsRecyclerView;
    this.profileCreatedEventsWrapper = profileCreatedEventsWrapper;
    this.profilePlannedEvents = profilePlannedEvents;
    this.profilePlannedEventsEmptyState = profilePlannedEventsEmptyState;
    this.profilePlannedEventsRecyclerView = profilePlannedEventsRecyclerView;
    this.profilePlannedEventsWrapper = profilePlannedEventsWrapper;
    this.profileSeeAllCreatedEvents = profileSeeAllCreatedEvents;
    this.profileSeeAllPlannedEvents = profileSeeAllPlannedEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_events, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the code after it; only a complete pass
    // reaches the return inside it.
    missingId: {
      id = R.id.profile_created_events;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when
      // nothing matches the id.
      TextView profileCreatedEvents = ViewBindings.findChildViewById(rootView, id);
      if (profileCreatedEvents == null) {
        break missingId;
      }

      id = R.id.profile_created_events_empty_state;
      View profileCreatedEventsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (profileCreatedEventsEmptyState == null) {
        break missingId;
      }
      // The include's root is wrapped at once, before the next lookup; only the include view
      // itself is checked here, and its contents are left to EmptyStateSmallBinding.bind.
      EmptyStateSmallBinding binding_profileCreatedEventsEmptyState = EmptyStateSmallBinding.bind(profileCreatedEventsEmptyState);

      id = R.id.profile_created_events_recycler_view;
      RecyclerView profileCreatedEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileCreatedEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_created_events_wrapper;
      ConstraintLayout profileCreatedEventsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileCreatedEventsWrapper == null) {
        break missingId;
      }

      id = R.id.profile_planned_events;
      TextView profilePlannedEvents = ViewBindings.findChildViewById(rootView, id);
      if (profilePlannedEvents == null) {
        break missingId;
      }

      id = R.id.profile_planned_events_empty_state;
      View profilePlannedEventsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (profilePlannedEventsEmptyState == null) {
        break missingId;
      }
      EmptyStateSmallBinding binding_profilePlannedEventsEmptyState = EmptyStateSmallBinding.bind(profilePlannedEventsEmptyState);

      id = R.id.profile_planned_events_recycler_view;
      RecyclerView profilePlannedEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePlannedEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_planned_events_wrapper;
      ConstraintLayout profilePlannedEventsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profilePlannedEventsWrapper == null) {
        break missingId;
      }

      id = R.id.profile_see_all_created_events;
      TextView profileSeeAllCreatedEvents = ViewBindings.findChildViewById(rootView, id);
      if (profileSeeAllCreatedEvents == null) {
        break missingId;
      }

      id = R.id.profile_see_all_planned_events;
      TextView profileSeeAllPlannedEvents = ViewBindings.findChildViewById(rootView, id);
      if (profileSeeAllPlannedEvents == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type passed to
      // bind raises ClassCastException here, after all lookups have succeeded.
      return new FragmentProfileEventsBinding((ConstraintLayout) rootView, profileCreatedEvents,
          binding_profileCreatedEventsEmptyState, profileCreatedEventsRecyclerView,
          profileCreatedEventsWrapper, profilePlannedEvents, binding_profilePlannedEventsEmptyState,
          profilePlannedEventsRecyclerView, profilePlannedEventsWrapper, profileSeeAllCreatedEvents,
          profileSeeAllPlannedEvents);
    }
    // Turns the numeric id into a readable name of the form package:id/name, such as
    // ua.lanredor:id/profile_created_events.
    String missingId = rootView.getResources().getResourceName(id);
    // Because id holds the last id assigned, the message names the first missing view in lookup
    // order; for example, if the created-events title is found but its empty state is not, id is
    // R.id.profile_created_events_empty_state when the block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
