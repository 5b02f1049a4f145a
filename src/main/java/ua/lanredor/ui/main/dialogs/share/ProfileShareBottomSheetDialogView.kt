/*
 * Declares what the share sheet's view must do: clipboard, share and dismiss calls are Skip and
 * never replayed, while name, username and image calls are AddToEndSingle and replayed to a newly
 * attached view.
 */
package ua.lanredor.ui.main.dialogs.share

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface ProfileShareBottomSheetDialogView  : BaseMvpView {

    @Skip
    fun copyUserToClipboard(link: String)

    @Skip
    fun shareUserAction(link: String)

    @Skip
    fun dismiss()

    @AddToEndSingle
    fun showUserFullName(fullName: String, isVerified: Boolean)

    @AddToEndSingle
    fun showUsername(username: String)

    @AddToEndSingle
    fun hideUsername()

    @AddToEndSingle
    fun showUserImage(image: String)
}
