/*
 * Links the price step presenter to CreateEventPriceView$$State; this line names the state class,
 * so renaming that class means changing this line.
 */
package ua.lanredor.ui.main.eventcreation.price

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's name and takes a fresh view state from it.
 */
class `CreateEventPricePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventPriceView$$State`()
}
