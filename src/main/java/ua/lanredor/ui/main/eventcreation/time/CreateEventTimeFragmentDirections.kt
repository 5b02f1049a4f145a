/*
 * Provides the two navigation actions out of the time step. Each one wraps its action id in an
 * ActionOnlyNavDirections that carries no arguments.
 */
package ua.lanredor.ui.main.eventcreation.time

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor leaves only the companion functions in use.
 */
class CreateEventTimeFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateEventTimeFragmentToCreateEventCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventTimeFragment_to_createEventCategoriesFragment)

    public fun actionCreateEventTimeFragmentToCancelEventCreationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventTimeFragment_to_cancelEventCreationDialog)
  }
}
