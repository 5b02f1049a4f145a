/*
 * Gives Moxy a view state to hold; each getViewState call builds a new PreviewItemView$$State.
 */
package ua.lanredor.ui.auth.preview.item

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PreviewItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PreviewItemView$$State`()
}
