/*
 * Builds the navigation actions that leave the event-creation end screen. Each action pairs a
 * fixed R.id action id with a Bundle of arguments that the destination reads by key. The companion
 * factories are the entry points. The cancel-dialog action carries no arguments, while the
 * web-view and detailed-screen actions are data classes whose arguments getter packs their
 * properties into the Bundle.
 */
package ua.lanredor.ui.main.eventcreation.end

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class CreateEventEndFragmentDirections private constructor() {
  data class ActionCreateEventEndFragmentToWebViewNavigation(
    public val linkUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createEventEndFragment_to_web_view_navigation

    /**
     * Every read of arguments builds a new Bundle from the val properties, so repeated reads give
     * equal but separate Bundles.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "link_url" is the name under which the destination looks up the address, so
        // renaming it on one side only loses the value.
        result.putString("link_url", this.linkUrl)
        return result
      }
  }

  /**
   * Only eventId is required. The other strings default to a single space rather than an empty
   * string, and the flags default to false, so a call with just "42" sends " " as the title, the
   * image and every organizer field.
   */
  data class ActionCreateEventEndFragmentToDetailedFragment(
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
    public override val actionId: Int = R.id.action_createEventEndFragment_to_detailedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All ten properties are written under snake_case keys, so the destination receives every
        // key even when defaults were left in place.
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

  companion object {
    /**
     * ActionOnlyNavDirections fits here because this action passes nothing, which leaves its
     * Bundle empty.
     */
    public fun actionCreateEventEndFragmentToCancelEventCreationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventEndFragment_to_cancelEventCreationDialog)

    public fun actionCreateEventEndFragmentToWebViewNavigation(linkUrl: String): NavDirections =
        ActionCreateEventEndFragmentToWebViewNavigation(linkUrl)

    /**
     * The defaults repeat the data class defaults, and the arguments are passed by position, so
     * their order must match the constructor exactly.
     */
    public fun actionCreateEventEndFragmentToDetailedFragment(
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
    ): NavDirections =
        ActionCreateEventEndFragmentToDetailedFragment(eventId, eventTitle, eventImage,
        organizerId, organizerFullName, organizerImage, organizerUsername, isUserInterested,
        isSharedElementTransition, organizerVerified)
  }
}
