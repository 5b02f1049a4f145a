/*
 * Drives the profile share sheet for a single user. When the view first attaches, it pushes the
 * photo and name fields and then hides the progress indicator, and button clicks become view
 * commands.
 */
package ua.lanredor.ui.main.share

import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.utils.extensions.usersShareLink

@InjectViewState
class ProfileShareBottomSheetDialogPresenter(
  private val user: UserItem
) : BaseMvpPresenter<ProfileShareBottomSheetDialogView>() {

  fun closeBtnClicked() {
    viewState.dismiss()
  }

  fun copyBtnClicked() {
    // The link is copied before the confirmation message is shown.
    viewState.copyUserToClipboard(user.userId.usersShareLink)

    viewState.showConfirmationMessage(R.string.event_link_copied)
  }

  fun moreBtnClicked() {
    viewState.shareUserAction(user.userId.usersShareLink)
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    viewState.showUserImage(user.photo)

    viewState.apply {
      with(user) {
        if (fullName.isNotEmpty()) showUsername(userName) else hideUsername()
        showUserFullName(userFullName, verified)
      }

      hideProgress()
    }
  }
}
