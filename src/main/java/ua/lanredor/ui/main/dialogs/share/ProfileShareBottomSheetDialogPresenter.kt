/*
 * Drives the profile share dialog from the one UserItem passed to its constructor. On first view
 * attach it sends the image, name and verified commands, then hides progress. Each button handler
 * then sends a single command through viewState.
 */
package ua.lanredor.ui.main.dialogs.share

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.utils.getUsersShareLink
import ua.lanredor.entity.response.users.UserItem

@InjectViewState
class ProfileShareBottomSheetDialogPresenter(
    private val user: UserItem
): BaseMvpPresenter<ProfileShareBottomSheetDialogView>() {
    fun closeBtnClicked() {
        viewState.dismiss()
    }

    fun copyBtnClicked() {
        // The link is rebuilt on each click from userId and userFullName, so copy and more produce
        // the same link and differ only in the view command they send.
        val shareLink = getUsersShareLink(user.userId, user.userFullName)

        viewState.copyUserToClipboard(shareLink)
    }

    fun moreBtnClicked() {
        val shareLink = getUsersShareLink(user.userId, user.userFullName)

        viewState.shareUserAction(shareLink)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showUserImage(user.photo)

        if (user.fullName.isNotEmpty()) {
            viewState.showUsername(user.userName)
        } else {
            viewState.hideUsername()
        }

        viewState.showUserFullName(user.userFullName, user.verified)

        // Progress is hidden only after the image and name commands have been sent, so the view
        // shows the user's details as the progress indicator goes away.
        viewState.hideProgress()
    }
}
