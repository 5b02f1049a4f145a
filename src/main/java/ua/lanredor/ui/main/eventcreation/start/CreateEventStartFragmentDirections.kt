/*
 * Holds the start-to-title navigation action as argument-free NavDirections; the private
 * constructor leaves the companion function as its only entry point.
 */
package ua.lanredor.ui.main.eventcreation.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ua.lanredor.R

class CreateEventStartFragmentDirections private constructor() {
    companion object {
        fun actionCreateEventStartFragmentToCreateEventTitleFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_createEventStartFragment_to_createEventTitleFragment)
    }
}
