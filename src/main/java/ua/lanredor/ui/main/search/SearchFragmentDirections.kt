/*
 * Builds navigation directions from the search screen to an event detail screen and to a profile
 * screen. Each nested data class pairs a fixed action ID with a Bundle built from its properties,
 * and the companion factories return these as plain NavDirections for a navigate call. The
 * destination has to read each value back under the same snake_case key used here.
 */
package ua.lanredor.ui.main.search

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor blocks instances, so only the nested classes and companion factories are
 * used.
 */
class SearchFragmentDirections private constructor() {
    data class ActionSearchFragmentToDetailedFragment(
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
        override val actionId: Int = R.id.action_searchFragment_to_detailedFragment

        /**
         * The getter builds a new Bundle on each access, holding seven strings and three booleans.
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
                result.putBoolean("is_shared_element_transition",
                    this.isSharedElementTransition)
                result.putBoolean("organizer_verified", this.organizerVerified)
                return result
            }
    }

    data class ActionSearchFragmentToProfileFragment(
        val profileId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_profileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null profileId is still stored, so the key is present with a null value.
                result.putString("profile_id", this.profileId)
                return result
            }
    }

    companion object {
        fun actionSearchFragmentToDetailedFragment(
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
        ): NavDirections = ActionSearchFragmentToDetailedFragment(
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


        /**
         * Calling this with no argument gives a profile_id of null.
         */
        fun actionSearchFragmentToProfileFragment(profileId: String? = null): NavDirections =
            ActionSearchFragmentToProfileFragment(profileId)
    }
}
