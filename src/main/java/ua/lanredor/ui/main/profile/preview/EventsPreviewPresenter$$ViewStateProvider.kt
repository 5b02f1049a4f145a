/*
 * Supplies the presenter's view state by creating a new EventsPreviewView$$State on each
 * getViewState call.
 */
package ua.lanredor.ui.main.profile.preview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EventsPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EventsPreviewView$$State`()
}
