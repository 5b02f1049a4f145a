/*
 * Hands Moxy a new FiltersBottomSheetDialogView$$State whenever a view state is requested, and the
 * presenter's view commands pass through it.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FiltersBottomSheetDialogPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FiltersBottomSheetDialogView$$State`()
    }

}
