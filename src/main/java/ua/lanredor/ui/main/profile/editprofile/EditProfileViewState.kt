/*
 * Records each call made to the edit-profile view and forwards it, so that views attached later
 * can be brought up to date. Each override wraps its arguments in one of the inner ViewCommand
 * classes and hands that command to the inherited viewCommands queue through beforeApply. It then
 * calls the same method on every attached view and finishes with afterApply. The strategy and tag
 * given to each command decide whether it stays queued: AddToEndSingleStrategy keeps only the
 * newest command per tag, and SkipStrategy keeps none. When a view attaches, the base MvpViewState
 * replays the queued commands through each command's apply.
 */
package ua.lanredor.ui.main.profile.editprofile

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import java.io.File

/**
 * Implements EditProfileView itself, so a caller holding it makes the same calls whether zero, one
 * or several views are attached; views is the set the base class keeps attached.
 */
class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {
    /**
     * Every override below runs the same steps in the same order. beforeApply runs first, so the
     * command is recorded even when no view is attached. hasNotView then returns early, and
     * afterApply runs only after the attached views have been called. Moving the hasNotView check
     * above beforeApply would keep AddToEndSingle commands made while detached out of the queue,
     * so they would never be replayed.
     */
    override fun showUsername(username: String) {
        // ShowUsernameCommand carries SkipStrategy, so a username sent while detached is neither
        // queued nor shown later.
        val command = ShowUsernameCommand(username)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view receives the call with the same argument; with several views
        // attached, all of them are updated.
        for (view in views) {
            view.showUsername(username)
        }
        // afterApply lets the strategy act once the views have been updated; it is not reached on
        // the early return above.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy in practice: showUserLocation("A") then showUserLocation("B") while
     * detached leaves only the "B" command in the queue, so a view that attaches afterwards sees
     * only "B".
     */
    override fun showUserLocation(location: String) {
        val command = ShowUserLocationCommand(location)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUserLocation(location)
        }
        viewCommands.afterApply(command)
    }

    override fun showUserEmail(email: String) {
        val command = ShowUserEmailCommand(email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUserEmail(email)
        }
        viewCommands.afterApply(command)
    }

    override fun showFullName(fullName: String) {
        val command = ShowFullNameCommand(fullName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFullName(fullName)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Scroll requests use SkipStrategy, so one made while no view is attached is dropped rather
     * than performed on the next attach.
     */
    override fun scrollToName() {
        val command = ScrollToNameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.scrollToName()
        }
        viewCommands.afterApply(command)
    }

    override fun scrollToBio() {
        val command = ScrollToBioCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.scrollToBio()
        }
        viewCommands.afterApply(command)
    }

    override fun showFullNameKeyboard() {
        val command = ShowFullNameKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFullNameKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showBioKeyboard() {
        val command = ShowBioKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBioKeyboard()
        }
        viewCommands.afterApply(command)
    }


    /**
     * Only the latest lock state is kept: showProfileLockState(true) followed by
     * showProfileLockState(false) leaves a single command holding false for replay.
     */
    override fun showProfileLockState(isLocked: Boolean) {
        val command = ShowProfileLockStateCommand(isLocked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProfileLockState(isLocked)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The length is stored for replay while the bio text from showBio is not. After showBio("abc")
     * and showBioLength(3), a newly attached view is given the length 3 but not the text.
     */
    override fun showBioLength(length: Int) {
        val command = ShowBioLengthCommand(length)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBioLength(length)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last photo string stays queued, so a recreated view shows it again without another call.
     */
    override fun showPhoto(photo: String) {
        val command = ShowPhotoCommand(photo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPhoto(photo)
        }
        viewCommands.afterApply(command)
    }

    override fun openImageExplorer() {
        val command = OpenImageExplorerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openImageExplorer()
        }
        viewCommands.afterApply(command)
    }

    override fun showWebLink(link: String) {
        val command = ShowWebLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWebLink(link)
        }
        viewCommands.afterApply(command)
    }

    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateUp()
        }
        viewCommands.afterApply(command)
    }

    override fun openEditEmailFragment() {
        val command = OpenEditEmailFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEditEmailFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Although it reads like an event, this uses AddToEndSingleStrategy. The last chosen Uri
     * therefore stays queued and is delivered again to every view that attaches later, not only
     * once.
     */
    override fun photoChosen(uri: Uri) {
        val command = PhotoChosenCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.photoChosen(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun showBio(bio: String) {
        val command = ShowBioCommand(bio)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBio(bio)
        }
        viewCommands.afterApply(command)
    }

    override fun showMobileNumber(number: String) {
        val command = ShowMobileNumberCommand(number)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMobileNumber(number)
        }
        viewCommands.afterApply(command)
    }

    override fun openNumberVerificationFragment() {
        val command = OpenNumberVerificationFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openNumberVerificationFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its tag differs from photoChosen, so both commands can sit in the queue, and replay follows
     * the order of each one's latest call. photoChosen(u) then userPhotoNotChosen() replays
     * photoChosen(u) and then userPhotoNotChosen(). A later photoChosen(v) reorders the queue to
     * userPhotoNotChosen and then photoChosen(v).
     */
    override fun userPhotoNotChosen() {
        val command = UserPhotoNotChosenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.userPhotoNotChosen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The File is passed straight through to the views; under SkipStrategy it is not held in the
     * queue.
     */
    override fun openImageCropper(file: File) {
        val command = OpenImageCropperCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openImageCropper(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because this request is stored, every view that attaches later is asked to run the same
     * check again on replay.
     */
    override fun requestSaveTextAlphaCheck() {
        val command = RequestSaveTextAlphaCheckCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestSaveTextAlphaCheck()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest alpha survives: changeSaveBtnAlpha(0.5f) then changeSaveBtnAlpha(1f) leaves
     * one command holding 1f for replay.
     */
    override fun changeSaveBtnAlpha(alpha: Float) {
        val command = ChangeSaveBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeSaveBtnAlpha(alpha)
        }
        viewCommands.afterApply(command)
    }

    override fun openLocationsFragment() {
        val command = OpenLocationsFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openLocationsFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is forwarded unchanged. Under SkipStrategy a call made while detached never opens
     * the screen.
     */
    override fun openProfileLockSettingsFragment(isPersonalInformationPrivate: Boolean) {
        val command = OpenProfileLockSettingsFragmentCommand(isPersonalInformationPrivate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openProfileLockSettingsFragment(isPersonalInformationPrivate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showUsernameError and hideUsernameError have different tags, so each keeps its own newest
     * command, and their order in the queue sets the replayed outcome. Calling show, then hide,
     * replays both in that order and the error ends hidden. Calling show, hide, show moves the
     * single show command behind hide, so the error ends shown.
     */
    override fun showUsernameError(error: Int) {
        val command = ShowUsernameErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUsernameError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideUsernameError() {
        val command = HideUsernameErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideUsernameError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Works like the username error pair: showWebLinkError and hideWebLinkError each keep one
     * queued command, and the one called last is replayed last.
     */
    override fun showWebLinkError(error: Int) {
        val command = ShowWebLinkErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWebLinkError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideWebLinkError() {
        val command = HideWebLinkErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideWebLinkError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each overload of showError has its own command class: ShowError1Command for the Int form and
     * ShowErrorCommand for the String form. Both use the tag "showError".
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage follows the same split, with ShowMessage1Command for Int and ShowMessageCommand
     * for String, both under the tag "showMessage".
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress use AddToEndSingleStrategy with different tags, so the queue
     * can hold one of each. Their queue order, set by the last call of each, decides what a newly
     * attached view ends up showing. For example, showProgress then hideProgress replays show and
     * then hide, leaving progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The confirmation message uses SkipStrategy, so it is shown only to views attached at the
     * time of the call.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri passes through unchanged. As with openWhatsApp and openFacebook, the call is not
     * kept for views that attach later.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Keyboard and vibration calls use SkipStrategy, so none of them reaches a view attached after
     * the call.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named view, so the loop variable is view1 to avoid shadowing it. view1 is
     * the attached MVP view, and view is the Android View passed through.
     */
    override fun showKeyboard(view: View) {
        // Under SkipStrategy the command that wraps this View is not kept in the queue after the
        // call.
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view1 in views) {
            view1.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so when no view is attached this call reaches no view at all.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideRefreshing and showRefreshing pair up the same way as hideProgress and showProgress: one
     * queued command each, and the later call is replayed last.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call, and its apply repeats that call on a
     * given view. The base class uses apply when it replays queued commands to a newly attached
     * view. The string is the tag that the strategy compares when deciding which earlier command
     * to replace.
     */
    inner class ShowUserLocationCommand(
        val location: String
    ) : ViewCommand<EditProfileView>("showUserLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showUserLocation(location)
        }
    }

    inner class ShowUserEmailCommand(
        val email: String
    ) : ViewCommand<EditProfileView>("showUserEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showUserEmail(email)
        }
    }

    inner class ShowUsernameCommand(
        val username: String
    ) : ViewCommand<EditProfileView>("showUsername", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showUsername(username)
        }
    }

    inner class ShowFullNameCommand(
        val fullName: String
    ) : ViewCommand<EditProfileView>("showFullName", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showFullName(fullName)
        }
    }

    inner class ShowProfileLockStateCommand(
        val isLocked: Boolean
    ) : ViewCommand<EditProfileView>("showProfileLockState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showProfileLockState(isLocked)
        }
    }

    inner class ShowBioLengthCommand(
        val length: Int
    ) : ViewCommand<EditProfileView>("showBioLength", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showBioLength(length)
        }
    }

    inner class ShowPhotoCommand(
        val photo: String
    ) : ViewCommand<EditProfileView>("showPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showPhoto(photo)
        }
    }

    inner class OpenImageExplorerCommand : ViewCommand<EditProfileView>("openImageExplorer", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openImageExplorer()
        }
    }

    inner class ShowWebLinkCommand(
        val link: String
    ) : ViewCommand<EditProfileView>("showWebLink", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showWebLink(link)
        }
    }

    inner class NavigateUpCommand : ViewCommand<EditProfileView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.navigateUp()
        }
    }

    inner class OpenEditEmailFragmentCommand : ViewCommand<EditProfileView>("openEditEmailFragment", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openEditEmailFragment()
        }
    }

    /**
     * The Uri is held by this command for as long as it stays queued, that is, until a later
     * photoChosen replaces it.
     */
    inner class PhotoChosenCommand(
        val uri: Uri
    ) : ViewCommand<EditProfileView>("photoChosen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.photoChosen(uri)
        }
    }

    inner class ShowBioCommand(
        val bio: String
    ) : ViewCommand<EditProfileView>("showBio", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showBio(bio)
        }
    }

    inner class ShowMobileNumberCommand(
        val number: String
    ) : ViewCommand<EditProfileView>("showMobileNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showMobileNumber(number)
        }
    }

    inner class OpenNumberVerificationFragmentCommand : ViewCommand<EditProfileView>("openNumberVerificationFragment", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openNumberVerificationFragment()
        }
    }

    inner class UserPhotoNotChosenCommand : ViewCommand<EditProfileView>("userPhotoNotChosen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.userPhotoNotChosen()
        }
    }

    inner class OpenImageCropperCommand(
        val file: File
    ) : ViewCommand<EditProfileView>("openImageCropper", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openImageCropper(file)
        }
    }

    inner class RequestSaveTextAlphaCheckCommand : ViewCommand<EditProfileView>("requestSaveTextAlphaCheck", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.requestSaveTextAlphaCheck()
        }
    }

    inner class ChangeSaveBtnAlphaCommand(
        val alpha: Float
    ) : ViewCommand<EditProfileView>("changeSaveBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.changeSaveBtnAlpha(alpha)
        }
    }

    inner class OpenLocationsFragmentCommand : ViewCommand<EditProfileView>("openLocationsFragment", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openLocationsFragment()
        }
    }

    inner class OpenProfileLockSettingsFragmentCommand(
        val isPersonalInformationPrivate: Boolean
    ) : ViewCommand<EditProfileView>("openProfileLockSettingsFragment", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openProfileLockSettingsFragment(isPersonalInformationPrivate)
        }
    }

    inner class ShowUsernameErrorCommand(
        val error: Int
    ) : ViewCommand<EditProfileView>("showUsernameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showUsernameError(error)
        }
    }

    inner class HideUsernameErrorCommand : ViewCommand<EditProfileView>("hideUsernameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideUsernameError()
        }
    }

    inner class ShowWebLinkErrorCommand(
        val error: Int
    ) : ViewCommand<EditProfileView>("showWebLinkError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showWebLinkError(error)
        }
    }

    inner class HideWebLinkErrorCommand : ViewCommand<EditProfileView>("hideWebLinkError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideWebLinkError()
        }
    }

    inner class ScrollToBioCommand : ViewCommand<EditProfileView>("scrollToBio", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.scrollToBio()
        }
    }

    inner class ScrollToNameCommand : ViewCommand<EditProfileView>("scrollToName", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.scrollToName()
        }
    }

    inner class ShowFullNameKeyboardCommand : ViewCommand<EditProfileView>("showFullNameKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showFullNameKeyboard()
        }
    }

    inner class ShowBioKeyboardCommand : ViewCommand<EditProfileView>("showBioKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showBioKeyboard()
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag "showError". Under
     * AddToEndSingleStrategy they would replace each other, but SkipStrategy stores neither.
     */
    inner class ShowErrorCommand(
        val error: String
    ) : ViewCommand<EditProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(
        val error: Int
    ) : ViewCommand<EditProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<EditProfileView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(
        val message: Int
    ) : ViewCommand<EditProfileView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(
        val message: Int
    ) : ViewCommand<EditProfileView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<EditProfileView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property is named view, like the parameter of apply below.
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) : ViewCommand<EditProfileView>("showKeyboard", SkipStrategy::class.java) {
        /**
         * Here view is the attached EditProfileView passed to apply, and this.view is the stored
         * Android View. Without the this. prefix the attached view itself would be passed instead.
         */
        override fun apply(view: EditProfileView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Progress commands are stored with AddToEndSingleStrategy, so the spinner state survives a
     * view being detached and attached again.
     */
    inner class ShowProgressCommand : ViewCommand<EditProfileView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EditProfileView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<EditProfileView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<EditProfileView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<EditProfileView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(
        val uri: Uri
    ) : ViewCommand<EditProfileView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(
        val uri: Uri
    ) : ViewCommand<EditProfileView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(
        val uri: Uri
    ) : ViewCommand<EditProfileView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<EditProfileView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<EditProfileView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.signOutUser()
        }
    }

    /**
     * The refreshing pair is stored in the same way as the progress pair, so the last refreshing
     * state is restored on attach.
     */
    inner class HideRefreshingCommand : ViewCommand<EditProfileView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<EditProfileView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<EditProfileView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand : ViewCommand<EditProfileView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openExploreFragment()
        }
    }
}
