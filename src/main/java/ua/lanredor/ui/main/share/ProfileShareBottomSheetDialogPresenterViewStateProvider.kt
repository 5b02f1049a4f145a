package ua.lanredor.ui.main.share

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" class name
open class `ProfileShareBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

  /**
   * Each call returns a new view state instance.
   */
  override fun getViewState(): MvpViewState<out MvpView> =
    `ProfileShareBottomSheetDialogView$$State`()
}
