/*
 * Builds the navigation action from the plans preview pager to the detailed screen. A companion
 * factory wraps its ten arguments in a data class that implements NavDirections, and navigation
 * reads that class's action id and argument Bundle. Only eventId is required.
 */
package ua.lanredor.ui.main.profile.preview.plans

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor leaves the class as a namespace for the nested action and its factory.
 */
class PlansPreviewPagerFragmentDirections private constructor() {
    /**
     * Each string argument but eventId defaults to a single space, and each flag defaults to
     * false.
     */
    data class ActionPlansPreviewPagerFragmentToDetailedFragment(val eventId: String, val eventTitle: String = " ", val eventImage: String = " ", val organizerId: String = " ",
                                                                 val organizerFullName: String = " ", val organizerImage: String = " ", val organizerUsername: String = " ",
                                                                 val isUserInterested: Boolean = false, val isSharedElementTransition: Boolean = false,
                                                                 val organizerVerified: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_plansPreviewPagerFragment_to_detailedFragment
        /**
         * A new Bundle is built on every access, and the destination must read these same
         * snake_case keys to find its arguments.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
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
         * Passes each parameter through in declaration order, and returns the NavDirections type
         * rather than the concrete class.
         */
        fun actionPlansPreviewPagerFragmentToDetailedFragment(eventId: String, eventTitle: String = " ", eventImage: String = " ", organizerId: String = " ", organizerFullName: String = " ",
                                                              organizerImage: String = " ", organizerUsername: String = " ", isUserInterested: Boolean = false, isSharedElementTransition: Boolean = false,
                                                              organizerVerified: Boolean = false): NavDirections = ActionPlansPreviewPagerFragmentToDetailedFragment(eventId, eventTitle, eventImage, organizerId, organizerFullName, organizerImage, organizerUsername, isUserInterested, isSharedElementTransition, organizerVerified)
    }
}
