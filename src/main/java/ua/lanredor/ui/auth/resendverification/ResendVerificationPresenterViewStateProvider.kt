/*
 * Supplies the view-state object that Moxy uses to hold and replay this presenter's view commands.
 */
package ua.lanredor.ui.auth.resendverification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ResendVerificationPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `ResendVerificationView$$State`()
  }
}
