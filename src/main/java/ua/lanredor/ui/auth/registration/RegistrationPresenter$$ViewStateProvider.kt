/*
 * Gives the Moxy registration presenter the view-state proxy for RegistrationView, which holds its
 * view commands.
 */
package ua.lanredor.ui.auth.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object with its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `RegistrationView$$State`()
}
