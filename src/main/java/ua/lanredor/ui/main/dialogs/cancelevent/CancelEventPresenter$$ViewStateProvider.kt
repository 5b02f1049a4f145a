/*
 * Gives Moxy the view-state object that records CancelEventView commands for the presenter.
 */
package ua.lanredor.ui.main.dialogs.cancelevent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CancelEventPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `CancelEventView$$State`()
  }
}
