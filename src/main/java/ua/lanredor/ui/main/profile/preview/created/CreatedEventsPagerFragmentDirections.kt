package ua.lanredor.ui.main.profile.preview.created

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The constructor is private, so the class cannot be instantiated; callers build directions
 * through the companion factory.
 */
class CreatedEventsPagerFragmentDirections private constructor() {

    /**
     * Being a data class, two instances with the same ten field values are equal and hash alike.
     */
    data class ActionCreatedEventsPagerFragmentToDetailedFragment(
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

        /**
         * The navigation controller uses this action id to find the transition to the detailed
         * screen.
         */
        override val actionId: Int = R.id.action_createdEventsPagerFragment_to_detailedFragment

        /**
         * The getter builds a new Bundle on every read, so later reads never share state; the
         * receiving side reads each value by these exact keys.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("event_id", eventId)
            putString("event_title", eventTitle)
            putString("event_image", eventImage)
            putString("organizer_id", organizerId)
            putString("organizer_full_name", organizerFullName)
            putString("organizer_image", organizerImage)
            putString("organizer_username", organizerUsername)
            putBoolean("is_user_interested", isUserInterested)
            putBoolean("is_shared_element_transition", isSharedElementTransition)
            putBoolean("organizer_verified", organizerVerified)
        }
    }

    companion object {
        /**
         * Only eventId is required and every other string defaults to a single space, so passing
         * eventId "e1" alone yields event_id "e1", event_title " " and is_user_interested false.
         */
        fun actionCreatedEventsPagerFragmentToDetailedFragment(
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
            ActionCreatedEventsPagerFragmentToDetailedFragment(
                eventId,
                eventTitle,
                eventImage,
                organizerId,
                organizerFullName,
                organizerImage,
                organizerUsername,
                isUserInterested,
                isSharedElementTransition,
                organizerVerified
            )
    }
}
