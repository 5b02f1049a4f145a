/*
 * Binds the recycler_notification_item row, whose ConstraintLayout root holds two text views
 * around an on/off Switch. Rows are built by inflate or wrapped directly by bind. bind finds all
 * three children before the private constructor runs, and it throws a NullPointerException naming
 * the first one it cannot find.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationNotice;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public static RecyclerNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root without attaching it; addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RecyclerNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationNotice, @NonNull Switch notificationSwitch,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationNotice = notificationNotice;
    this.notificationSwitch = notificationSwitch;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static RecyclerNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order notice, switch, title, and id is reassigned before each one. The
    // exception therefore reports the first absent view, and the views after it are not searched.
    missingId: {
      id = R.id.notification_notice;
      TextView notificationNotice = ViewBindings.findChildViewById(rootView, id);
      if (notificationNotice == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views; the root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new RecyclerNotificationItemBinding((ConstraintLayout) rootView, notificationNotice,
          notificationSwitch, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
