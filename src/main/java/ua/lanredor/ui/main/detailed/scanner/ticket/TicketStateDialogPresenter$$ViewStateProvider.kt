/*
 * Pairs the ticket state dialog presenter with TicketStateDialogView$$State and builds a new
 * instance on every getViewState call.
 */
package ua.lanredor.ui.main.detailed.scanner.ticket

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `TicketStateDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TicketStateDialogView$$State`()
}
