/*
 * Gives Moxy a new AttendeesView$$State whenever AttendeesPresenter needs a view state.
 */
package ua.lanredor.ui.main.attendees

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AttendeesPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `AttendeesView$$State`()
  }
}
