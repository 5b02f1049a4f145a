/*
 * Hands Moxy a new FeeInfoView$$State on every getViewState call, one per presenter.
 */
package ua.lanredor.ui.main.eventcreation.price.add.feeinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FeeInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> = `FeeInfoView$$State`()

}
