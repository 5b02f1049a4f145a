/*
 * Builds the NavDirections for every route that leaves the popular screen, each pairing an R.id
 * action with the argument Bundle its destination expects. Callers use the companion factory
 * functions. Routes without arguments return ActionOnlyNavDirections, and routes with arguments
 * return one of the nested data classes, whose arguments getter builds a fresh Bundle on each
 * read. Bundle keys must match the argument names the destination reads, so renaming a key on only
 * one side breaks argument lookup. Typed arguments are stored as Parcelable or Serializable
 * depending on which one their class implements.
 */
package ua.lanredor.ui.main.popular

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R
import ua.lanredor.utils.enums.CitiesSearchType
import ua.lanredor.utils.enums.ReportType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion functions are used.
 */
class PopularFragmentDirections private constructor() {
  /**
   * Carries an event and its organizer to the detail screen. Only eventId is required, and the
   * other strings default to a single space rather than an empty string, so the receiver sees " "
   * for any value the caller leaves out.
   */
  public data class ActionPopularFragmentToDetailedFragment(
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
    public override val actionId: Int = R.id.action_popularFragment_to_detailedFragment

    /**
     * Writes all ten properties under snake_case keys on every read, and default values are
     * written as well, so every key is always present in the Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  public data class ActionPopularFragmentToEventCitySearchFragment(
    public val citySearchType: CitiesSearchType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_popularFragment_to_eventCitySearchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the value. If CitiesSearchType is an enum
        // class that does not implement Parcelable, the Serializable branch is taken, because
        // every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
          result.putParcelable("citySearchType", this.citySearchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
          result.putSerializable("citySearchType", this.citySearchType as Serializable)
        } else {
          // Reached only when the type is neither Parcelable nor Serializable. The failure appears
          // when arguments is read, not when the directions object is constructed.
          throw UnsupportedOperationException(CitiesSearchType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionPopularFragmentToComplainDialog(
    public val reportedId: String,
    public val reportType: ReportType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_popularFragment_to_complainDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This action uses camelCase keys, unlike the snake_case keys of the detail and share
        // actions; each key must match the name the destination reads.
        result.putString("reportedId", this.reportedId)
        // This uses the same class-based Parcelable-then-Serializable choice as the city search
        // action, applied here to ReportType.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putParcelable("reportType", this.reportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          result.putSerializable("reportType", this.reportType as Serializable)
        } else {
          throw UnsupportedOperationException(ReportType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the detail action, every field is required except the two registration values, which
   * may be null.
   */
  public data class ActionPopularFragmentToShareBottomSheetDialogFragment(
    public val eventStartTime: Long,
    public val eventEndTime: Long,
    public val eventTitle: String,
    public val eventImage: String,
    public val eventId: String,
    public val organizerId: String,
    public val organizerFullName: String,
    public val organizerImage: String,
    public val organizerUsername: String,
    public val organizerVerified: Boolean,
    public val registrationFormId: String? = null,
    public val registrationLink: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_popularFragment_to_shareBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Start and end times are passed as raw Long values, and no ordering between them is
        // checked here.
        result.putLong("event_start_time", this.eventStartTime)
        result.putLong("event_end_time", this.eventEndTime)
        result.putString("event_title", this.eventTitle)
        result.putString("event_image", this.eventImage)
        result.putString("event_id", this.eventId)
        result.putString("organizer_id", this.organizerId)
        result.putString("organizer_full_name", this.organizerFullName)
        result.putString("organizer_image", this.organizerImage)
        result.putString("organizer_username", this.organizerUsername)
        result.putBoolean("organizer_verified", this.organizerVerified)
        // putString accepts null, so a missing form id or link is stored as a null value under its
        // key rather than leaving the key out.
        result.putString("registration_form_id", this.registrationFormId)
        result.putString("registration_link", this.registrationLink)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionPopularFragmentToFiltersTimingBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularFragment_to_filtersTimingBottomSheetDialogFragment)

    @CheckResult
    public fun actionPopularFragmentToFiltersCategoriesBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularFragment_to_filtersCategoriesBottomSheetDialogFragment)

    /**
     * These defaults mirror the data class defaults, so omitted arguments produce the same Bundle
     * through either entry point.
     */
    @CheckResult
    public fun actionPopularFragmentToDetailedFragment(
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
    ): NavDirections = ActionPopularFragmentToDetailedFragment(eventId, eventTitle, eventImage,
        organizerId, organizerFullName, organizerImage, organizerUsername, isUserInterested,
        isSharedElementTransition, organizerVerified)

    @CheckResult
    public fun actionPopularFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularFragment_to_mapFragment)

    @CheckResult
    public fun actionPopularFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularFragment_to_searchFragment)

    /**
     * No default is given for citySearchType, so the caller must always choose the search mode.
     */
    @CheckResult
    public fun actionPopularFragmentToEventCitySearchFragment(citySearchType: CitiesSearchType):
        NavDirections = ActionPopularFragmentToEventCitySearchFragment(citySearchType)

    @CheckResult
    public fun actionPopularFragmentToComplainDialog(reportedId: String,
        reportType: ReportType): NavDirections = ActionPopularFragmentToComplainDialog(reportedId,
        reportType)

    @CheckResult
    public fun actionPopularFragmentToFiltersBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularFragment_to_filtersBottomSheetDialogFragment)

    @CheckResult
    public fun actionPopularFragmentToNotificationPermissionDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularFragment_to_notificationPermissionDialogFragment)

    /**
     * The parameters are forwarded positionally, so their order must stay aligned with the data
     * class constructor; swapping two String parameters would still compile.
     */
    @CheckResult
    public fun actionPopularFragmentToShareBottomSheetDialogFragment(
      eventStartTime: Long,
      eventEndTime: Long,
      eventTitle: String,
      eventImage: String,
      eventId: String,
      organizerId: String,
      organizerFullName: String,
      organizerImage: String,
      organizerUsername: String,
      organizerVerified: Boolean,
      registrationFormId: String? = null,
      registrationLink: String? = null
    ): NavDirections = ActionPopularFragmentToShareBottomSheetDialogFragment(eventStartTime,
        eventEndTime, eventTitle, eventImage, eventId, organizerId, organizerFullName, organizerImage,
        organizerUsername, organizerVerified, registrationFormId, registrationLink)
  }
}
