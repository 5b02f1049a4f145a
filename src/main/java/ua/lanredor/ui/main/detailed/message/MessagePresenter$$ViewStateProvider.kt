/*
 * Gives Moxy a new `MessageView$$State` each time MessagePresenter's view state is requested.
 */
package ua.lanredor.ui.main.detailed.message

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MessagePresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView?> = `MessageView$$State`()
}
