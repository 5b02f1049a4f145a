/*
 * Declares the screen contract, whose own command, opening event creation, is skipped while no
 * view is attached.
 */
package ua.lanredor.ui.main.eventcreation.continueeventcreation

import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface ContinueEventCreationView : BaseMvpView {
    @Skip
    fun openCreateEventFragment()
}
