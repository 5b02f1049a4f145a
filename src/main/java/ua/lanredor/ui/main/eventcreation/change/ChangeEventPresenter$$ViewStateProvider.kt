/*
 * Pairs the change-event presenter with ChangeEventView$$State; each getViewState call builds a
 * new instance.
 */
package ua.lanredor.ui.main.eventcreation.change

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `ChangeEventPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChangeEventView$$State`()
}
