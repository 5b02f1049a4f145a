/*
 * Turns the button click into a dismiss command sent through viewState.
 */
package ua.lanredor.ui.main.eventcreation.price.add.feeinfo

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class FeeInfoPresenter : BaseMvpPresenter<FeeInfoView>() {

    fun continueBtnClicked() {
        viewState.dismiss()
    }
}
