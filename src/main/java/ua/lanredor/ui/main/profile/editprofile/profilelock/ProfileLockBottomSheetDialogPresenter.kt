/*
 * Keeps the initial privacy flag and shows it once when the first view attaches. Each choice then
 * sends the result, updates the radio state and dismisses, in that order.
 */
package ua.lanredor.ui.main.profile.editprofile.profilelock

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class ProfileLockBottomSheetDialogPresenter(
    private val isPersonalInformationPrivate: Boolean
) :
    BaseMvpPresenter<ProfileLockBottomSheetDialogView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (isPersonalInformationPrivate) {
            viewState.bindProfilePrivateState()
        } else {
            viewState.bindProfilePublicState()
        }
    }

    /**
     * Closing publishes no result, unlike the two choice handlers.
     */
    fun closeBtnClicked() {
        viewState.dismiss()
    }

    fun privateInformationBtnClicked() {
        // The result is sent before dismiss, so it is published while the sheet is still open.
        viewState.setProfileLockResult(true)
        viewState.bindProfilePrivateState()
        viewState.dismiss()
    }

    fun publicInformationBtnClicked() {
        viewState.setProfileLockResult(false)
        viewState.bindProfilePublicState()
        viewState.dismiss()
    }
}
