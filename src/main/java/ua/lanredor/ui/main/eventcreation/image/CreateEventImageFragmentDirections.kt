/*
 * Supplies the two navigation actions available from the event image screen, to the
 * cancel-confirmation dialog and to the price screen, as NavDirections that carry no arguments.
 */
package ua.lanredor.ui.main.eventcreation.image

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor leaves the companion factory functions as the only way to use this
 * class.
 */
class CreateEventImageFragmentDirections private constructor() {

    companion object {
        fun actionCreateEventImageFragmentToCancelEventCreationDialog(
        ): NavDirections = ActionOnlyNavDirections(
            R.id.action_createEventImageFragment_to_cancelEventCreationDialog
        )

        fun actionCreateEventImageFragmentToCreateEventPriceFragment(
        ): NavDirections = ActionOnlyNavDirections(
            R.id.action_createEventImageFragment_to_createEventPriceFragment
        )
    }
}
