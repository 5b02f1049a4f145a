/*
 * Holds the navigation actions available from the event description screen. Each companion factory
 * wraps a fixed action ID from R in an ActionOnlyNavDirections, so callers hand the result to
 * navigation without any arguments.
 */
package ua.lanredor.ui.main.eventcreation.description

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class CreateEventDescriptionFragmentDirections private constructor() {
    companion object {
        /**
         * open fragment with cancel event creation ACTION
         */
        fun actionCreateEventDescriptionFragmentToCancelEventCreationDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createEventDescriptionFragment_to_cancelEventCreationDialog)


        /**
         * open location choosing fragment with this ACTION
         */
        fun actionCreateEventDescriptionFragmentToCreateEventLocationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createEventDescriptionFragment_to_createEventLocationFragment)
    }
}
