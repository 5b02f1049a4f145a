package ua.lanredor.ui.main.eventcreation.image

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R.id as ViewIds

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class CreateEventImageFragmentDirections private constructor() {

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with no arguments.
         */
        fun actionCreateEventImageFragmentToCancelEventCreationDialog(
        ): NavDirections = ActionOnlyNavDirections(
            ViewIds.action_createEventImageFragment_to_cancelEventCreationDialog
        )

        fun actionCreateEventImageFragmentToCreateEventPriceFragment(
        ): NavDirections = ActionOnlyNavDirections(
            ViewIds.action_createEventImageFragment_to_createEventPriceFragment
        )
    }
}
