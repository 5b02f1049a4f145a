/*
 * Adds the profile-lock sheet's own view calls to BaseMvpView, with annotations choosing whether
 * each call is queued for replay or skipped.
 */
package ua.lanredor.ui.main.profile.editprofile.profilelock

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface ProfileLockBottomSheetDialogView : BaseMvpView {

    @AddToEndSingle
    fun bindProfilePublicState()

    @AddToEndSingle
    fun bindProfilePrivateState()

    @Skip
    fun dismiss()

    @Skip
    fun setProfileLockResult(isPersonalInformationPrivate: Boolean)
}
