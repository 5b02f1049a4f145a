/*
 * Builds the navigation action from this dialog into the event-creation graph; it carries no
 * arguments, so ActionOnlyNavDirections is enough.
 */
package ua.lanredor.ui.main.eventcreation.continueeventcreation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class ContinueEventCreationDialogDirections private constructor() {
  companion object {
    fun actionContinueEventCreationDialogToCreateEventNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_continueEventCreationDialog_to_create_event_navigation)
  }
}
