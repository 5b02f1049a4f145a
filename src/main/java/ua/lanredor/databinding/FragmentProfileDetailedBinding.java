/*
 * Gives typed, non-null access to the eight views of the detailed profile layout. The layout is
 * inflated through either inflate overload, or an existing root is passed to bind, which both
 * overloads also end in. bind looks up each view by resource ID in a fixed order and checks it for
 * null. It throws for the first one it cannot find, so a built binding always has every field set,
 * with a ConstraintLayout as the root.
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

/**
 * The public fields stay valid as long as the inflated hierarchy they came from.
 */
public final class FragmentProfileDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileDescription;

  @NonNull
  public final TextView profileDetails;

  @NonNull
  public final TextView profileLink;

  @NonNull
  public final ImageView profileLinkIcon;

  @NonNull
  public final TextView profileLocation;

  @NonNull
  public final ImageView profileLocationIcon;

  @NonNull
  public final TextView profileMember;

  @NonNull
  public final ImageView profileMemberIcon;

  /**
   * Private and called only from bind, after all eight lookups returned non-null views.
   */
  private FragmentProfileDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileDescription, @NonNull TextView profileDetails,
      @NonNull TextView profileLink, @NonNull ImageView profileLinkIcon,
      @NonNull TextView profileLocation, @NonNull ImageView profileLocationIcon,
      @NonNull TextView profileMember, @NonNull ImageView profileMemberIcon) {
    this.rootView = rootView;
    this.profileDescription = profileDescription;
    this.profileDetails = profileDetails;
    this.profileLink = profileLink;
    this.profileLinkIcon = profileLinkIcon;
    this.profileLocation = profileLocation;
    this.profileLocationIcon = profileLocationIcon;
    this.profileMember = profileMember;
    this.profileMemberIcon = profileMemberIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches by hand; attachToParent set
   * to true requires a non-null parent.
   */
  @NonNull
  public static FragmentProfileDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent ID and reports that one alone; a view found with an incompatible
   * class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentProfileDetailedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Checked in this order, so with both profile_details and profile_member absent the error
      // names profile_details.
      id = R.id.profile_description;
      TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profile_details;
      TextView profileDetails = ViewBindings.findChildViewById(rootView, id);
      if (profileDetails == null) {
        break missingId;
      }

      id = R.id.profile_link;
      TextView profileLink = ViewBindings.findChildViewById(rootView, id);
      if (profileLink == null) {
        break missingId;
      }

      id = R.id.profile_link_icon;
      ImageView profileLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLinkIcon == null) {
        break missingId;
      }

      id = R.id.profile_location;
      TextView profileLocation = ViewBindings.findChildViewById(rootView, id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profile_location_icon;
      ImageView profileLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationIcon == null) {
        break missingId;
      }

      id = R.id.profile_member;
      TextView profileMember = ViewBindings.findChildViewById(rootView, id);
      if (profileMember == null) {
        break missingId;
      }

      id = R.id.profile_member_icon;
      ImageView profileMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileMemberIcon == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root is cast to ConstraintLayout, so a root of another
      // type throws ClassCastException at this point.
      return new FragmentProfileDetailedBinding((ConstraintLayout) rootView, profileDescription,
          profileDetails, profileLink, profileLinkIcon, profileLocation, profileLocationIcon,
          profileMember, profileMemberIcon);
    }
    // Turns the integer ID left by the failed lookup into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
