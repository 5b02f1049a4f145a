/*
 * Declares the share dialog's view calls, with annotations that choose which calls Moxy replays to
 * a newly attached view.
 */
package ua.lanredor.ui.main.share

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface ProfileShareBottomSheetDialogView : BaseMvpView {

    @AddToEndSingle
    fun showUserImage(image: String)

    @AddToEndSingle
    fun showUserFullName(fullName: String, isVerified: Boolean)

    @AddToEndSingle
    fun hideUsername()

    @AddToEndSingle
    fun showUsername(username: String)

    /**
     * Skip means sharing reaches only the views attached at call time and is never replayed.
     */
    @Skip
    fun shareUserAction(link: String)

    @Skip
    fun copyUserToClipboard(link: String)

    @Skip
    fun dismiss()
}
