/*
 * Gives Moxy a new CreateEventVisibilityView$$State instance each time it asks for this
 * presenter's view state.
 */
package ua.lanredor.ui.main.eventcreation.visibility

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateEventVisibilityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventVisibilityView$$State`()
}
