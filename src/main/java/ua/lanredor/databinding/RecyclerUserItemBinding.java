/*
 * Binds the user row layout. inflate builds the tree from its layout resource, bind finds the
 * photo, the info wrapper and three text views by ID, and the private constructor keeps them as
 * public final fields. Binding throws a NullPointerException for the first missing ID in lookup
 * order, or a ClassCastException if the root is not a ConstraintLayout.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

/**
 * Instances hold only references and add no listeners or state, so discarding a binding leaves the
 * views unchanged.
 */
public final class RecyclerUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final LinearLayout userInfoWrapper;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userOrganizerNotice;

  @NonNull
  public final ShapeableImageView userPhoto;

  /**
   * Private, so every instance comes from bind with all five references non-null.
   */
  private RecyclerUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userFullName, @NonNull LinearLayout userInfoWrapper,
      @NonNull TextView userName, @NonNull TextView userOrganizerNotice,
      @NonNull ShapeableImageView userPhoto) {
    this.rootView = rootView;
    this.userFullName = userFullName;
    this.userInfoWrapper = userInfoWrapper;
    this.userName = userName;
    this.userOrganizerNotice = userOrganizerNotice;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request, which keeps root as the
    // inflated view; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.recycler_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Always names the lookup in progress, so after a break it identifies the absent view.
    missingId: {
      id = R.id.user_full_name;
      // Lookup order decides which ID is reported: with user_full_name and user_photo both
      // missing, the message names user_full_name. If only user_photo is absent, the four earlier
      // lookups succeed, id becomes R.id.user_photo, and the message ends in id/user_photo.
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.user_info_wrapper;
      LinearLayout userInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWrapper == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_organizer_notice;
      TextView userOrganizerNotice = ViewBindings.findChildViewById(rootView, id);
      if (userOrganizerNotice == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ShapeableImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null.
      return new RecyclerUserItemBinding((ConstraintLayout) rootView, userFullName,
          userInfoWrapper, userName, userOrganizerNotice, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
