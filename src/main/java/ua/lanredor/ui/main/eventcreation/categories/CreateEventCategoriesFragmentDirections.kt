/*
 * Builds navigation directions from the categories screen, with one argument-free action per
 * destination: the image step and the cancel dialog. The private constructor leaves only the
 * companion functions, each wrapping a single action id.
 */
package ua.lanredor.ui.main.eventcreation.categories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ua.lanredor.R

class CreateEventCategoriesFragmentDirections private constructor() {
  companion object {
    fun actionCreateEventCategoriesFragmentToCreateEventImageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventCategoriesFragment_to_createEventImageFragment)

    fun actionCreateEventCategoriesFragmentToCancelEventCreationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventCategoriesFragment_to_cancelEventCreationDialog)
  }
}
