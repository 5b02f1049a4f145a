/*
 * Binds a date row: a ConstraintLayout holding a date TextView between top and bottom divider
 * views. inflate builds the hierarchy and forwards it to bind. bind resolves bottom divider, text
 * and top divider in that order and throws on the first that is absent. The dividers are typed as
 * plain View because bind needs no behavior from them beyond their existence.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dateBottomDivider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dateTopDivider;

  @NonNull
  public static RecyclerDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional parent only shapes layout params, and attaching is
    // handled below.
    View root = inflater.inflate(R.layout.recycler_date_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RecyclerDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dateBottomDivider, @NonNull TextView dateText, @NonNull View dateTopDivider) {
    this.rootView = rootView;
    this.dateBottomDivider = dateBottomDivider;
    this.dateText = dateText;
    this.dateTopDivider = dateTopDivider;
  }

  @NonNull
  public static RecyclerDateItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labeled block gives each lookup a single exit to the error path. The constructor runs
    // only if every break is skipped.
    missingId: {
      id = R.id.date_bottom_divider;
      // The typed result is inferred from the assignment, so any view type is accepted here.
      View dateBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomDivider == null) {
        break missingId;
      }

      id = R.id.date_text;
      // If the bottom divider exists but the text is missing, id becomes date_text and the message
      // reports that name.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_top_divider;
      // Checked last: the message names date_top_divider only when the first two lookups
      // succeeded.
      View dateTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateTopDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new RecyclerDateItemBinding((ConstraintLayout) rootView, dateBottomDivider, dateText,
          dateTopDivider);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
