/*
 * Declares every action that callers can ask of the edit-profile screen, from showing field values
 * and errors to opening pickers, croppers and other screens. The strategy annotation on each
 * method sets how the view state (EditProfileView$$State) handles a call. With
 * AddToEndSingleStrategy the newest call of that method is kept and replayed to a view that
 * attaches later. With SkipStrategy the call reaches only the views attached at that moment.
 */
package ua.lanredor.ui.main.profile.editprofile

import android.net.Uri
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import java.io.File

interface EditProfileView : BaseMvpView, BaseMainFlowView {
    /**
     * Under SkipStrategy a username sent while no view is attached is lost, so it has to be sent
     * again once a view attaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showUsername(username: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserLocation(location: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserEmail(email: String)

    @StateStrategyType(SkipStrategy::class)
    fun showFullName(fullName: String)

    @StateStrategyType(SkipStrategy::class)
    fun scrollToName()

    @Skip
    fun showFullNameKeyboard()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProfileLockState(isLocked: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBioLength(length: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoto(photo: String)

    @StateStrategyType(SkipStrategy::class)
    fun openImageExplorer()

    @StateStrategyType(SkipStrategy::class)
    fun showWebLink(link: String)

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(SkipStrategy::class)
    fun openEditEmailFragment()

    /**
     * This method is kept like a state value: the last Uri is replayed on every later attach, not
     * delivered only once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun photoChosen(uri: Uri)

    @StateStrategyType(SkipStrategy::class)
    fun showBio(bio: String)

    @Skip
    fun showBioKeyboard()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMobileNumber(number: String)

    @StateStrategyType(SkipStrategy::class)
    fun openNumberVerificationFragment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun userPhotoNotChosen()

    @StateStrategyType(SkipStrategy::class)
    fun openImageCropper(file: File)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun requestSaveTextAlphaCheck()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeSaveBtnAlpha(alpha: Float)

    @StateStrategyType(SkipStrategy::class)
    fun openLocationsFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openProfileLockSettingsFragment(isPersonalInformationPrivate: Boolean)

    /**
     * showUsernameError and hideUsernameError are separate methods, so the view state can hold one
     * of each; whichever was called last is replayed last.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUsernameError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideUsernameError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWebLinkError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideWebLinkError()

    @StateStrategyType(SkipStrategy::class)
    fun scrollToBio()
}
