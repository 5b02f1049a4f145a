/*
 * Declares the profile-lock dialog's view calls: @Skip ones reach only currently attached views,
 * while @AddToEndSingle ones are stored and replayed when a view attaches.
 */
package ua.lanredor.ui.main.dialogs.profilelock

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface ProfileLockBottomSheetDialogView : BaseMvpView {
    @Skip
    fun sendProfileLockInfoChangedBroadcast(isPersonalInformationPrivate: Boolean)

    @Skip
    fun dismiss()

    @AddToEndSingle
    fun bindProfilePrivateState()

    @AddToEndSingle
    fun bindProfilePublicState()
}
