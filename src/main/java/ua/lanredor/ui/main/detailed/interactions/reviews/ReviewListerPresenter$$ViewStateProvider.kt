/*
 * Pairs the review list presenter with ReviewListerView$$State; each getViewState call returns a
 * new instance, never a shared one.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `ReviewListerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReviewListerView$$State`()
}
