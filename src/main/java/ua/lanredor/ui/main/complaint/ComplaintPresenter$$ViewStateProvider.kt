package ua.lanredor.ui.main.complaint

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name plus "$$ViewStateProvider".
open class `ComplaintPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Returns a fresh state object on each call, one per presenter.
        return `ComplaintView$$State`()
    }
}
