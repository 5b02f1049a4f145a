/*
 * Lists the screen actions for MainView and marks which are dropped when no view is attached and
 * which are kept for later replay.
 */
package ua.lanredor.ui.main

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface MainView : BaseMvpView {
    @Skip
    fun finish()

    @AddToEndSingle
    fun showToolbarShadow()

    @AddToEndSingle
    fun hideToolbarShadow()

    @Skip
    fun removeUsersNotifications()

    @Skip
    fun navigateUp()

}
