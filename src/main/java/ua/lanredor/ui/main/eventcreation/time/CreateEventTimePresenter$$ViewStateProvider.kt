/*
 * Supplies the view state for the event time presenter: each call to getViewState returns a new
 * `CreateEventTimeView$$State`.
 */
package ua.lanredor.ui.main.eventcreation.time

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CreateEventTimePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventTimeView$$State`()

}
