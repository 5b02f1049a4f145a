/*
 * Hands Moxy a fresh CreateEventCategoriesView$$State each time it asks this provider for the
 * presenter's view state.
 */
package ua.lanredor.ui.main.eventcreation.categories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CreateEventCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventCategoriesView$$State`()
}
