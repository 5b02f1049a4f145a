/*
 * Lets Moxy build a new SignOutView$$State for the sign-out presenter whenever it asks for one.
 */
package ua.lanredor.ui.main.profile.signout

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignOutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SignOutView$$State`()
}
