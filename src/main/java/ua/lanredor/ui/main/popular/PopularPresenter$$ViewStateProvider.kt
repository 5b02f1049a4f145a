package ua.lanredor.ui.main.popular

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with the view state of PopularPresenter.
 */
class `PopularPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new PopularView$$State instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `PopularView$$State`()
}
