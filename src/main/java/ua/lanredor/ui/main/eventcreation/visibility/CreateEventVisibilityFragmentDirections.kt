/*
 * Builds the navigation actions that lead out of the visibility step. Each factory wraps one
 * action id in an ActionOnlyNavDirections with no arguments, and the private constructor leaves
 * only the companion functions usable.
 */
package ua.lanredor.ui.main.eventcreation.visibility

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class CreateEventVisibilityFragmentDirections private constructor() {
  companion object {
    fun actionCreateEventVisibilityFragmentToCancelEventCreationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventVisibilityFragment_to_cancelEventCreationDialog)

    fun actionCreateEventVisibilityFragmentToCreateEventTimeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventVisibilityFragment_to_createEventTimeFragment)
  }
}
