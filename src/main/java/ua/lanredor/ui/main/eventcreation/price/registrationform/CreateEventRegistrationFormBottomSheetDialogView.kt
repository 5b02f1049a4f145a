/*
 * Defines the view contract for the registration-form bottom sheet, adding a dismiss call to the
 * shared base view contracts.
 */
package ua.lanredor.ui.main.eventcreation.price.registrationform

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface CreateEventRegistrationFormBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    /**
     * SkipStrategy means dismiss reaches only views attached at call time and is never replayed
     * later.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun dismiss()
}
