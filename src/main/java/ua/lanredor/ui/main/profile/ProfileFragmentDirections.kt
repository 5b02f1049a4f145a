/*
 * Builds typed navigation actions that lead out of the profile screen. Each nested data class
 * pairs one fixed navigation action id with the arguments it packs into a Bundle. The companion
 * object's factory functions construct these classes, or an ActionOnlyNavDirections for the
 * actions that take no arguments. A caller hands the returned NavDirections to navigation, which
 * reads actionId and arguments. The Bundle keys are written exactly as spelled here, some in
 * camelCase and some in snake_case, and often differ from the property names.
 */
package ua.lanredor.ui.main.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.utils.enums.ReportType

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * classes and the companion factories.
 */
class ProfileFragmentDirections private constructor() {
  public data class ActionProfileFragmentToComplainDialog(
    public val reportedId: String,
    public val reportType: ReportType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_complainDialog

    /**
     * Each read of arguments builds a new Bundle from the immutable properties, so repeated reads
     * give equal but separate Bundles.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reportedId", this.reportedId)
        // The test is on the ReportType class, not on the value, so every call takes the same
        // branch. Parcelable is checked first. A Kotlin enum is Serializable through
        // java.lang.Enum, so an enum ReportType takes the second branch unless it also implements
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putSerializable("reportType", this.reportType as Serializable)
        } else {
          // This branch is reached only if ReportType implements neither interface. The message
          // mentions enums because an enum would already have passed the Serializable check.
          throw UnsupportedOperationException(ReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionProfileFragmentToCreatedEventsPagerFragment(
    public val userId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_createdEventsPagerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * Only eventId is required. Every other String defaults to a single space and every Boolean to
   * false, so a call with just an id still fills all ten Bundle entries.
   */
  public data class ActionProfileFragmentToDetailedFragment(
    public val eventId: String,
    public val eventTitle: String = " ",
    public val eventImage: String = " ",
    public val organizerId: String = " ",
    public val organizerFullName: String = " ",
    public val organizerImage: String = " ",
    public val organizerUsername: String = " ",
    public val isUserInterested: Boolean = false,
    public val isSharedElementTransition: Boolean = false,
    public val organizerVerified: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_detailedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are snake_case versions of the properties, for example eventTitle is stored
        // under "event_title".
        result.putString("event_id", this.eventId)
        result.putString("event_title", this.eventTitle)
        result.putString("event_image", this.eventImage)
        result.putString("organizer_id", this.organizerId)
        result.putString("organizer_full_name", this.organizerFullName)
        result.putString("organizer_image", this.organizerImage)
        result.putString("organizer_username", this.organizerUsername)
        result.putBoolean("is_user_interested", this.isUserInterested)
        result.putBoolean("is_shared_element_transition", this.isSharedElementTransition)
        result.putBoolean("organizer_verified", this.organizerVerified)
        return result
      }
  }

  /**
   * The single flag defaults to false, so the companion factory can be called with no arguments
   * and still produces a Bundle holding the flag.
   */
  public data class ActionProfileFragmentToEditProfileFragment(
    public val isFromProfileCompletenessWidget: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_editProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromProfileCompletenessWidget", this.isFromProfileCompletenessWidget)
        return result
      }
  }

  /**
   * followingInfoType is passed through as a raw Int with no range check. userName is required,
   * while userId may be null.
   */
  public data class ActionProfileFragmentToFollowingInfoFragment(
    public val followingInfoType: Int,
    public val userName: String,
    public val userId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_followingInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("following_info_type", this.followingInfoType)
        result.putString("user_name", this.userName)
        // putString accepts null, so when userId is null the "user_id" key is still present and
        // holds a null value.
        result.putString("user_id", this.userId)
        return result
      }
  }

  public data class ActionProfileFragmentToPlansPreviewPagerFragment(
    public val userId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_plansPreviewPagerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This class's property is named userId, as in the created-events action, but it is stored
        // under "user_id" rather than "userId".
        result.putString("user_id", this.userId)
        return result
      }
  }

  /**
   * All five values are required and go into the Bundle as given, with no defaults.
   */
  public data class ActionProfileFragmentToProfileShareBottomSheetDialogFragment(
    public val userId: String,
    public val userFullName: String,
    public val userImage: String,
    public val username: String,
    public val userVerified: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileFragment_to_profileShareBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("user_id", this.userId)
        result.putString("user_full_name", this.userFullName)
        result.putString("user_image", this.userImage)
        result.putString("username", this.username)
        result.putBoolean("user_verified", this.userVerified)
        return result
      }
  }

  /**
   * The factories either wrap their parameters in the matching data class or, for the three
   * argument-free actions, return an ActionOnlyNavDirections holding just the action id.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so the destination receives an empty Bundle
     * for this action.
     */
    public fun actionProfileFragmentToContinueEventCreationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_continueEventCreationDialog)

    public fun actionProfileFragmentToCreateEventStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_createEventStartFragment)

    /**
     * Mirrors the class default. For example, calling this with no argument yields a Bundle whose
     * "isFromProfileCompletenessWidget" entry is false.
     */
    public fun actionProfileFragmentToEditProfileFragment(isFromProfileCompletenessWidget: Boolean =
        false): NavDirections = ActionProfileFragmentToEditProfileFragment(isFromProfileCompletenessWidget)

    public fun actionProfileFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment)

    public fun actionProfileFragmentToComplainDialog(reportedId: String, reportType: ReportType):
        NavDirections = ActionProfileFragmentToComplainDialog(reportedId, reportType)

    public fun actionProfileFragmentToFollowingInfoFragment(
      followingInfoType: Int,
      userName: String,
      userId: String? = null
    ): NavDirections = ActionProfileFragmentToFollowingInfoFragment(followingInfoType, userName,
        userId)

    public fun actionProfileFragmentToCreatedEventsPagerFragment(userId: String): NavDirections =
        ActionProfileFragmentToCreatedEventsPagerFragment(userId)

    public fun actionProfileFragmentToPlansPreviewPagerFragment(userId: String): NavDirections =
        ActionProfileFragmentToPlansPreviewPagerFragment(userId)

    /**
     * These defaults repeat the data class defaults, so omitting a parameter here gives the same
     * Bundle as omitting it in the constructor.
     */
    public fun actionProfileFragmentToDetailedFragment(
      eventId: String,
      eventTitle: String = " ",
      eventImage: String = " ",
      organizerId: String = " ",
      organizerFullName: String = " ",
      organizerImage: String = " ",
      organizerUsername: String = " ",
      isUserInterested: Boolean = false,
      isSharedElementTransition: Boolean = false,
      organizerVerified: Boolean = false
    ): NavDirections = ActionProfileFragmentToDetailedFragment(eventId, eventTitle, eventImage,
        organizerId, organizerFullName, organizerImage, organizerUsername, isUserInterested,
        isSharedElementTransition, organizerVerified)

    /**
     * The parameters are forwarded positionally, so their order must stay aligned with the
     * constructor's userId, userFullName, userImage, username, userVerified.
     */
    public fun actionProfileFragmentToProfileShareBottomSheetDialogFragment(
      userId: String,
      userFullName: String,
      userImage: String,
      username: String,
      userVerified: Boolean
    ): NavDirections = ActionProfileFragmentToProfileShareBottomSheetDialogFragment(userId,
        userFullName, userImage, username, userVerified)
  }
}
