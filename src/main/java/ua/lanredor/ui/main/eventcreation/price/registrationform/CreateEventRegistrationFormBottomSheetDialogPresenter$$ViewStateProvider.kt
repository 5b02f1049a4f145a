/*
 * Links the registration form dialog presenter to
 * CreateEventRegistrationFormBottomSheetDialogView$$State, returned as MvpViewState<out MvpView>,
 * the type that ViewStateProvider declares.
 */
package ua.lanredor.ui.main.eventcreation.price.registrationform

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's name and takes a fresh view state from it.
 */
class `CreateEventRegistrationFormBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventRegistrationFormBottomSheetDialogView$$State`()
}
