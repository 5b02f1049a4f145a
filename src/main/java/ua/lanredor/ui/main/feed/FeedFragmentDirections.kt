/*
 * Builds navigation requests out of the feed screen. Each nested data class pairs a navigation
 * action id with a Bundle of its arguments. The companion factories build those classes with the
 * same defaults, so callers get a plain NavDirections. The Bundle is rebuilt on every read of
 * arguments, so it always reflects the current property values.
 */
package ua.lanredor.ui.main.feed

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class FeedFragmentDirections private constructor() {
  /**
   * Only eventId is required. Every other string defaults to a single space rather than an empty
   * string, and every flag defaults to false.
   */
  data class ActionFeedFragmentToDetailedFragment(
    val eventId: String,
    val eventTitle: String = " ",
    val eventImage: String = " ",
    val organizerId: String = " ",
    val organizerFullName: String = " ",
    val organizerImage: String = " ",
    val organizerUsername: String = " ",
    val isUserInterested: Boolean = false,
    val isSharedElementTransition: Boolean = false,
    val organizerVerified: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedFragment_to_detailedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are the names under which the destination finds the values, so they must stay
        // in step with it.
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

  data class ActionFeedFragmentToArchivedFragment(
    val profileId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedFragment_to_archivedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null profileId is still written under its key, so the Bundle always contains
        // profile_id.
        result.putString("profile_id", this.profileId)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections type rather than the data class, and keeps its defaults identical
     * to the constructor's.
     */
    fun actionFeedFragmentToDetailedFragment(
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
    ): NavDirections = ActionFeedFragmentToDetailedFragment(eventId, eventTitle, eventImage, organizerId,
        organizerFullName, organizerImage, organizerUsername, isUserInterested, isSharedElementTransition,
        organizerVerified)

    fun actionFeedFragmentToArchivedFragment(profileId: String? = null): NavDirections =
        ActionFeedFragmentToArchivedFragment(profileId)
  }
}
