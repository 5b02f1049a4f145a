/*
 * Builds a new InterestsView$$State on each getViewState call, so every caller gets its own stored
 * commands and attached views.
 */
package ua.lanredor.ui.main.feed.interests

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `InterestsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InterestsView$$State`()
}
