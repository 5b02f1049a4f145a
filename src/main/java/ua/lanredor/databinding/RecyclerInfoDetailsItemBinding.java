/*
 * Binds a list row made of an image button and two texts, a title and a subtitle, under a
 * ConstraintLayout root. inflate creates the row and hands it to bind. bind looks up each child by
 * id and returns a binding only when all three exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class RecyclerInfoDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as an ImageView, not an ImageButton, so any ImageView subclass with this id
   * is accepted.
   */
  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RecyclerInfoDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBtn, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageBtn = imageBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInfoDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static RecyclerInfoDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView, so parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.recycler_info_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInfoDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    ImageView imageBtn;
    TextView subtitle;
    TextView title;
    missingId:
    {
      // Lookups run in the order image_btn, subtitle, title, and each writes id first. If subtitle
      // and title are both missing, the exception names subtitle.
      id = R.id.image_btn;
      imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-ConstraintLayout root
      // surfaces only when every child exists.
      return new RecyclerInfoDetailsItemBinding((ConstraintLayout) rootView, imageBtn, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
