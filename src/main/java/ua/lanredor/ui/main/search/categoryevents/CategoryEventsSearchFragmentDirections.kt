/*
 * Describes the single navigation action from the category events search screen to the detailed
 * screen. The data class carries the destination's arguments, and the companion factory builds it.
 * actionId names the navigation action resource, and arguments packs all fields into a Bundle
 * under snake_case keys each time it is read. Only eventId is required; the other strings default
 * to a single space and the flags default to false.
 */
package ua.lanredor.ui.main.search.categoryevents

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class CategoryEventsSearchFragmentDirections private constructor() {
    data class ActionCategoryEventsSearchFragmentToDetailedFragment(val eventId: String, val eventTitle: String = " ", val eventImage: String = " ", val organizerId: String = " ", val organizerFullName: String = " ", val organizerImage: String = " ", val organizerUsername: String = " ", val isUserInterested : Boolean = false, val isSharedElementTransition: Boolean = false, val organizerVerified: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_categoryEventsSearchFragment_to_detailedFragment

        /**
         * A fresh Bundle is built on every read, and all ten keys are always written, so default
         * values are sent as well.
         */
        override val arguments: Bundle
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

    companion object {
        /**
         * The return type is declared as NavDirections, so callers can pass the result straight to
         * NavController.navigate; the parameter defaults match the constructor's.
         */
        fun actionCategoryEventsSearchFragmentToDetailedFragment(eventId: String, eventTitle: String = " ", eventImage: String = " ", organizerId: String = " ", organizerFullName: String = " ", organizerImage: String = " ", organizerUsername: String = " ", isUserInterested: Boolean = false, isSharedElementTransition: Boolean = false, organizerVerified: Boolean = false): NavDirections = ActionCategoryEventsSearchFragmentToDetailedFragment(eventId, eventTitle, eventImage, organizerId, organizerFullName, organizerImage, organizerUsername, isUserInterested, isSharedElementTransition, organizerVerified)
    }
}
