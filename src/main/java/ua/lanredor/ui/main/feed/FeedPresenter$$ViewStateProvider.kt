/*
 * Hands Moxy a new FeedView$$State each time a view state is requested for FeedPresenter.
 */
package ua.lanredor.ui.main.feed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FeedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedView$$State`()
    }
}
