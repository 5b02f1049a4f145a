/*
 * Builds the navigation actions that leave the map screen. The companion's factory functions
 * return plain action-only directions for the search screen and three filter bottom sheets, which
 * carry no arguments. Navigation to the event detail screen goes through a data class instead. Its
 * arguments getter packs the fields into a Bundle under snake_case keys, so the receiving screen
 * must read those exact keys.
 */
package ua.lanredor.ui.main.map

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class MapFragmentDirections private constructor() {
  companion object {
    fun actionMapFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_searchFragment)

    fun actionMapFragmentToFiltersBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_filtersBottomSheetDialogFragment)

    fun actionMapFragmentToFiltersTimingBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_filtersTimingBottomSheetDialogFragment)

    fun actionMapFragmentToFiltersCategoriesBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_filtersCategoriesBottomSheetDialogFragment)

    /**
     * Only eventId is required. Every other string defaults to a single space and every flag to
     * false, and all values go unchanged to the data class below.
     */
    fun actionMapFragmentToDetailedFragment(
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
    ):
    NavDirections = ActionMapFragmentToDetailedFragment(eventId, eventTitle, eventImage, organizerId,
      organizerFullName, organizerImage, organizerUsername, isUserInterested, isSharedElementTransition, organizerVerified)
  }

  /**
   * As a data class, two instances with equal field values compare equal and share a hash code.
   */
  data class ActionMapFragmentToDetailedFragment(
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
    /**
     * Ties this direction to the map-to-detail action id in the generated R class, whatever the
     * argument values.
     */
    override val actionId: Int = R.id.action_mapFragment_to_detailedFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so editing one returned Bundle does not change
        // what later reads produce.
        val result = Bundle()
        result.putString("event_id", this.eventId)
        result.putString("event_title", this.eventTitle)
        result.putString("event_image", this.eventImage)
        result.putString("organizer_id", this.organizerId)
        result.putString("organizer_full_name", this.organizerFullName)
        result.putString("organizer_image", this.organizerImage)
        result.putString("organizer_username", this.organizerUsername)
        // The three flags are stored with putBoolean, so the receiver must read them as booleans
        // under these keys.
        result.putBoolean("is_user_interested", this.isUserInterested)
        result.putBoolean("is_shared_element_transition", this.isSharedElementTransition)
        result.putBoolean("organizer_verified", this.organizerVerified)
        return result
      }
  }
}
