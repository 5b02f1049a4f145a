/*
 * Builds the navigation request that leads from the archived-events screen to the event detail
 * screen. The companion factory fills the data class, and the navigation component then reads
 * actionId to choose the route and arguments to get the fields.
 */
package ua.lanredor.ui.main.profile.settings.archived

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor allows no instances, so callers use only the nested class and the
 * companion.
 */
class ArchivedFragmentDirections private constructor() {
  public data class ActionArchivedFragmentToDetailedFragment(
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
     * This id must match the action declared in the navigation resources, or navigating with it
     * fails.
     */
    public override val actionId: Int = R.id.action_archivedFragment_to_detailedFragment

    /**
     * Each read builds a new Bundle, and the destination must read these exact keys; for example,
     * eventId "42" is stored under "event_id".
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

  public companion object {
    /**
     * Only eventId is required, while omitted strings default to a single space and omitted flags
     * to false.
     */
    public fun actionArchivedFragmentToDetailedFragment(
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
    ): NavDirections = ActionArchivedFragmentToDetailedFragment(eventId, eventTitle, eventImage,
        organizerId, organizerFullName, organizerImage, organizerUsername, isUserInterested,
        isSharedElementTransition, organizerVerified)
  }
}
