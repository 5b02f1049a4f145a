/*
 * Binds the fragment_notifications layout, whose top view is a NestedScrollView, to typed fields
 * for a RecyclerView, a title and four views named for a turned-off state. Either inflate overload
 * builds the layout and passes its root to bind. bind casts the root, then finds six child views
 * in order and throws a NullPointerException naming the first absent id.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field
   * instead of searching for it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final TextView notificationsTitle;

  @NonNull
  public final TextView notificationsTurnedOffGoToSettingsLabel;

  @NonNull
  public final TextView notificationsTurnedOffNotice;

  @NonNull
  public final TextView notificationsTurnedOffTitle;

  @NonNull
  public final ConstraintLayout notificationsTurnedOffWrapper;

  /**
   * Called only from bind with the root passed twice, once for rootView and once for
   * nestedScrollView.
   */
  private FragmentNotificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView notificationsRecyclerView,
      @NonNull TextView notificationsTitle,
      @NonNull TextView notificationsTurnedOffGoToSettingsLabel,
      @NonNull TextView notificationsTurnedOffNotice, @NonNull TextView notificationsTurnedOffTitle,
      @NonNull ConstraintLayout notificationsTurnedOffWrapper) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsTitle = notificationsTitle;
    this.notificationsTurnedOffGoToSettingsLabel = notificationsTurnedOffGoToSettingsLabel;
    this.notificationsTurnedOffNotice = notificationsTurnedOffNotice;
    this.notificationsTurnedOffTitle = notificationsTurnedOffTitle;
    this.notificationsTurnedOffWrapper = notificationsTurnedOffWrapper;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The cast at the start of the block runs before id is ever set. A root that is not a
    // NestedScrollView fails with a ClassCastException, not the missing-view error, and this field
    // never goes through an id lookup.
    missingId: {
      // The root view itself is the nested scroll view.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_title;
      TextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.notifications_turned_off_go_to_settings_label;
      TextView notificationsTurnedOffGoToSettingsLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (notificationsTurnedOffGoToSettingsLabel == null) {
        break missingId;
      }

      id = R.id.notifications_turned_off_notice;
      TextView notificationsTurnedOffNotice = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTurnedOffNotice == null) {
        break missingId;
      }

      id = R.id.notifications_turned_off_title;
      TextView notificationsTurnedOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTurnedOffTitle == null) {
        break missingId;
      }

      id = R.id.notifications_turned_off_wrapper;
      // A view under this id that is not a ConstraintLayout fails with a ClassCastException on
      // this assignment instead of reaching the null check.
      ConstraintLayout notificationsTurnedOffWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTurnedOffWrapper == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((NestedScrollView) rootView, nestedScrollView,
          notificationsRecyclerView, notificationsTitle, notificationsTurnedOffGoToSettingsLabel,
          notificationsTurnedOffNotice, notificationsTurnedOffTitle, notificationsTurnedOffWrapper);
    }
    // For example, if the turned-off wrapper is the only absent view, the five lookups before it
    // succeed and the message ends with ua.lanredor:id/notifications_turned_off_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance as the public nestedScrollView field.
    return rootView;
  }
}
