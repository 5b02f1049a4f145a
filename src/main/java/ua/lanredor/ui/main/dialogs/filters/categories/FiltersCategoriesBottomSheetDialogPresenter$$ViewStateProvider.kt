/*
 * Supplies Moxy with a new view state object for the categories presenter on each getViewState
 * call.
 */
package ua.lanredor.ui.main.dialogs.filters.categories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FiltersCategoriesBottomSheetDialogPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `FiltersCategoriesBottomSheetDialogView$$State`()
}
