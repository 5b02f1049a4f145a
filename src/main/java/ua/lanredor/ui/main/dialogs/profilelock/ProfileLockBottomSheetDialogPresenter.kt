/*
 * Holds the sheet's logic. On the first view attach it shows the starting privacy state from its
 * constructor flag. A close click only dismisses, while a choice click broadcasts the new value,
 * checks the matching button and then dismisses.
 */
package ua.lanredor.ui.main.dialogs.profilelock

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class ProfileLockBottomSheetDialogPresenter(
        private val isPersonalInformationPrivate: Boolean) : BaseMvpPresenter<ProfileLockBottomSheetDialogView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (isPersonalInformationPrivate) {
            viewState.bindProfilePrivateState()
        } else {
            viewState.bindProfilePublicState()
        }
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    fun privateInformationBtnClicked() {
        // Picking the option that is already selected still broadcasts, since no comparison with
        // the starting flag is made.
        viewState.sendProfileLockInfoChangedBroadcast(true)
        viewState.bindProfilePrivateState()
        viewState.dismiss()
    }

    fun publicInformationBtnClicked() {
        viewState.sendProfileLockInfoChangedBroadcast(false)
        viewState.bindProfilePublicState()
        viewState.dismiss()
    }
}
