/*
 * Records every ProfileView call as a Moxy ViewCommand and forwards it to the attached views, so a
 * presenter can call the view even while none is attached. Each override builds a command and
 * passes it to viewCommands.beforeApply, where the command's strategy decides whether it is
 * queued. Then, only if a view is attached, it calls the same method on each entry of views and
 * ends with afterApply. AddToEndSingleStrategy commands stay in the queue and are replayed through
 * their apply method to a view that attaches later. SkipStrategy commands are never kept, so they
 * reach only the views present at the moment of the call.
 */
package ua.lanredor.ui.main.profile

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.response.users.ProfileCompletenessLevel
import ua.lanredor.entity.response.users.UserItem

/**
 * Implements every ProfileView method, including those declared in BaseMainFlowView or
 * BaseMvpView, with the same build, beforeApply, check, forward and afterApply pattern. Each
 * strategy is written into its command class here and is not taken from the interface annotations.
 * Keep each one equal to the annotation on the matching ProfileView method, or replay behaviour
 * will differ from what the interface shows.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {
    /**
     * With no view attached, hasNotView returns true right after beforeApply. SkipStrategy stores
     * nothing in that step, so the block screen request is dropped and does not open when a view
     * attaches later.
     */
    override fun openBlockFragment(reportedId: String) {
        val command = OpenBlockFragmentCommand(reportedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // views can hold more than one attached view, and each receives the same call with the
        // same argument. An exception thrown by one view ends the loop before the remaining views
        // and before afterApply.
        views.forEach {
            it.openBlockFragment(reportedId)
        }

        // afterApply runs only when at least one view got the call, because the early return above
        // skips it as well.
        viewCommands.afterApply(command)
    }

    override fun openComplaintFragment(reportedId: String) {
        val command = OpenComplaintFragmentCommand(reportedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openComplaintFragment(reportedId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example: showFullName("A", false) and then showFullName("B", true) while detached
     * leaves only the second ShowFullNameCommand queued, because AddToEndSingleStrategy first
     * removes any queued command of the same class. An attaching view therefore receives ("B",
     * true) exactly once.
     */
    override fun showFullName(name: String, isVerified: Boolean) {
        val command = ShowFullNameCommand(name, isVerified)
        // beforeApply has to come before the hasNotView check, because this step puts an
        // AddToEndSingleStrategy command into the queue; moved below the return, every call made
        // while detached would be lost instead of replayed.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFullName(name, isVerified)
        }

        viewCommands.afterApply(command)
    }

    override fun showUsername(username: String) {
        val command = ShowUsernameCommand(username)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showUsername(username)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The flag is only passed through. Under SkipStrategy the edit screen opens only if a view is
     * attached at the moment of the call.
     */
    override fun openEditProfileFragment(isFromCompletenessWidget: Boolean) {
        val command = OpenEditProfileFragmentCommand(isFromCompletenessWidget)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openEditProfileFragment(isFromCompletenessWidget)
        }

        viewCommands.afterApply(command)
    }

    override fun showEditProfileBtn() {
        val command = ShowEditProfileBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showEditProfileBtn()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example: hide, show, hide gives the queue [hide], then [hide, show], then [show,
     * hide], because the last hide replaces the earlier HideEditProfileBtnCommand but leaves
     * ShowEditProfileBtnCommand alone. Replay then applies show followed by hide, so the button
     * ends hidden, matching the last call.
     */
    override fun hideEditProfileBtn() {
        val command = HideEditProfileBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideEditProfileBtn()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The settings screen is opened directly on the attached views; a repeated call while attached
     * opens it again, because SkipStrategy removes nothing and keeps nothing.
     */
    override fun openSettingsFragment() {
        val command = OpenSettingsFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openSettingsFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The share button state is queued under AddToEndSingleStrategy, so a view attaching later is
     * told whether to show it; showShareBtn and hideShareBtn do not remove each other from the
     * queue.
     */
    override fun showShareBtn() {
        val command = ShowShareBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showShareBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun hideShareBtn() {
        val command = HideShareBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideShareBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun openCreateEventFragment() {
        val command = OpenCreateEventFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openCreateEventFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dialog request is not queued: every call made while a view is attached reaches it, even
     * repeated ones, and calls made while detached are dropped.
     */
    override fun openContinueEventCreationDialog() {
        val command = OpenContinueEventCreationDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openContinueEventCreationDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The phone number goes to each view unchanged; nothing in this class checks it for emptiness
     * or format.
     */
    override fun callUser(number: String) {
        val command = CallUserCommand(number)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.callUser(number)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like callUser, the address is handed over as given and only to views attached now; an email
     * request made with no view attached never runs.
     */
    override fun emailUser(email: String) {
        val command = EmailUserCommand(email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.emailUser(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The count already arrives as a String, so any number formatting happens in the caller. Only
     * the newest ShowFollowersCountCommand stays queued, so a reattached view shows the last count
     * that was set.
     */
    override fun showFollowersCount(followersCount: String) {
        val command = ShowFollowersCountCommand(followersCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFollowersCount(followersCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Separate from the followers count: ShowFollowsCountCommand is its own class, so setting one
     * count never removes the queued value of the other.
     */
    override fun showFollowsCount(followsCount: String) {
        val command = ShowFollowsCountCommand(followsCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFollowsCount(followsCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest photo string stays queued; the view decides how to load it.
     */
    override fun showUserPhoto(photo: String) {
        val command = ShowUserPhotoCommand(photo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showUserPhoto(photo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Being AddToEndSingle, this setup call stays queued and is applied again to a view that
     * attaches afterwards, even though it takes no arguments.
     */
    override fun setUpCreateEventBtn() {
        val command = SetUpCreateEventBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setUpCreateEventBtn()
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowFollowedStateBtnCommand and ShowFollowStateBtnCommand are different classes, so both can
     * stay queued. Replay applies them in queue order, leaving whichever of the two was called
     * last.
     */
    override fun showFollowedStateBtn() {
        val command = ShowFollowedStateBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFollowedStateBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun showFollowStateBtn() {
        val command = ShowFollowStateBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFollowStateBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun showEmailBtn() {
        val command = ShowEmailBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showEmailBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun hideEmailBtn() {
        val command = HideEmailBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideEmailBtn()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The settings, call, email and sign-out buttons each use a show and hide command pair under
     * AddToEndSingleStrategy. Each pair keeps at most one entry of each class in the queue, and
     * the later entry decides the replayed state.
     */
    override fun hideSettingsBtn() {
        val command = HideSettingsBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideSettingsBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun showSettingsBtn() {
        val command = ShowSettingsBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showSettingsBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun showCallBtn() {
        val command = ShowCallBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showCallBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun hideCallBtn() {
        val command = HideCallBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideCallBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun showSignOutBtn() {
        val command = ShowSignOutBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showSignOutBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun hideSignOutBtn() {
        val command = HideSignOutBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideSignOutBtn()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Declared in an inherited interface, not in ProfileView. The Uri passes through unchanged
     * and, under SkipStrategy, reaches only the views attached now.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * userId is nullable and reaches the view exactly as given, null included; type and userName
     * also pass through unchanged.
     */
    override fun openFollowingInfoFragment(type: Int, userId: String?, userName: String) {
        val command = OpenFollowingInfoFragmentCommand(type, userId, userName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openFollowingInfoFragment(type, userId, userName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The report menu state is replayed to later views; the hide and show commands are independent
     * classes, so their queue order decides the outcome.
     */
    override fun showReportMenu() {
        val command = ShowReportMenuCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showReportMenu()
        }

        viewCommands.afterApply(command)
    }

    override fun hideReportMenu() {
        val command = HideReportMenuCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideReportMenu()
        }

        viewCommands.afterApply(command)
    }

    /**
     * All five arguments are captured in one command and forwarded in the same order; this class
     * checks none of them.
     */
    override fun openProfileShareFragment(userId: String, username: String, userFullName: String, userImage: String, userVerified: Boolean) {
        val command = OpenProfileShareFragmentCommand(userId, username, userFullName, userImage, userVerified)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openProfileShareFragment(userId, username, userFullName, userImage, userVerified)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay passes the same level and user references that were given in the latest call. Any
     * older ShowProfileCompletenessCommand is removed when a new one is queued.
     */
    override fun showProfileCompleteness(level: ProfileCompletenessLevel, user: UserItem) {
        val command = ShowProfileCompletenessCommand(level, user)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showProfileCompleteness(level, user)
        }

        viewCommands.afterApply(command)
    }

    /**
     * HideProfileCompletenessCommand does not displace a queued ShowProfileCompletenessCommand.
     * After show then hide, replay shows the widget and then hides it.
     */
    override fun hideProfileCompleteness() {
        val command = HideProfileCompletenessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideProfileCompleteness()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Registration uses SkipStrategy and is never replayed. A view that attaches after this call
     * is not registered by this state and needs a new call while it is attached.
     */
    override fun registerReceivers() {
        val command = RegisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.registerReceivers()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unregistering is not queued either, so a call made while no view is attached reaches no view
     * at all.
     */
    override fun unregisterReceivers() {
        val command = UnregisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.unregisterReceivers()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The flag reaches the view unchanged. Because the command is Skip, the pager setup is not
     * repeated from the queue for a view attached later.
     */
    override fun setUpViewPager(isEventPreviewsEmpty: Boolean) {
        val command = SetUpViewPagerCommand(isEventPreviewsEmpty)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setUpViewPager(isEventPreviewsEmpty)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three follower slots use three command classes, so each slot keeps its own latest entry.
     * For example, showFirstFollower followed by showSecondFollower leaves both queued, while a
     * second showFirstFollower replaces the first.
     */
    override fun showFirstFollower(image: String, userId: String) {
        val command = ShowFirstFollowerCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFirstFollower(image, userId)
        }

        viewCommands.afterApply(command)
    }

    override fun showSecondFollower(image: String, userId: String) {
        val command = ShowSecondFollowerCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showSecondFollower(image, userId)
        }

        viewCommands.afterApply(command)
    }

    override fun showThirdFollower(image: String, userId: String) {
        val command = ShowThirdFollowerCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showThirdFollower(image, userId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hiding a slot does not remove that slot's queued show command. After showFirstFollower then
     * hideFirstFollower, replay shows and then hides the first slot.
     */
    override fun hideFirstFollower() {
        val command = HideFirstFollowerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideFirstFollower()
        }

        viewCommands.afterApply(command)
    }

    override fun hideSecondFollower() {
        val command = HideSecondFollowerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideSecondFollower()
        }

        viewCommands.afterApply(command)
    }

    override fun hideThirdFollower() {
        val command = HideThirdFollowerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideThirdFollower()
        }

        viewCommands.afterApply(command)
    }

    /**
     * total is an Int passed alongside the already built followersInfo text; neither value is
     * checked or changed here.
     */
    override fun showFellowFollowersInfo(followersInfo: String, total: Int) {
        val command = ShowFellowFollowersInfoCommand(followersInfo, total)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFellowFollowersInfo(followersInfo, total)
        }

        viewCommands.afterApply(command)
    }

    override fun hideFellowFollowersInfo() {
        val command = HideFellowFollowersInfoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideFellowFollowersInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Starting the follow worker is a one-off action: a call while detached starts nothing, and a
     * later attach does not start it either.
     */
    override fun launchUserFollowWorker(userId: String) {
        val command = LaunchUserFollowWorkerCommand(userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.launchUserFollowWorker(userId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same rule as launchUserFollowWorker. A follow call and an unfollow call do not cancel each
     * other here, because neither is queued.
     */
    override fun launchUserUnfollowWorker(userId: String) {
        val command = LaunchUserUnfollowWorkerCommand(userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.launchUserUnfollowWorker(userId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Declared in an inherited interface. Sign-out is not queued, so it takes effect only through
     * the views attached at the time of the call.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Refresh indicator commands are AddToEndSingle, so a view attaching later learns the refresh
     * state. With showRefreshing then hideRefreshing both queued, replay ends with the indicator
     * hidden.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening the explore screen is a Skip command and is not repeated for views that attach
     * later.
     */
    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of showError need separate command classes, ShowErrorCommand
     * and ShowError1Command, because each stores a differently typed argument. Both are built with
     * the tag "showError".
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Messages, like errors, are Skip commands, so a message sent while detached is never shown;
     * the String and Int overloads use different command classes.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps no ShowKeyboardCommand in the queue, so the passed View is not held for
     * replay.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example: showProgress, hideProgress, showProgress gives the queue [show], then [show,
     * hide], then [hide, show]. A view attaching later therefore ends with progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Screen switches through openMain, openAuth and openPreview are Skip commands and are never
     * replayed to a view that attaches after the call.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The WhatsApp, Telegram and Facebook openers each take a Uri and forward it unchanged, only
     * to views attached now.
     */
    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Vibration is not queued, so a call made with no view attached produces no vibration later.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class is inner, so every instance also refers to this state object. The first
     * constructor argument is the command's tag string, and the second is the strategy class that
     * the queue consults in beforeApply.
     */
    inner class OpenBlockFragmentCommand(val reportedId: String): ViewCommand<ProfileView>("openBlockFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openBlockFragment(reportedId)
        }
    }

    inner class OpenComplaintFragmentCommand(val reportedId: String): ViewCommand<ProfileView>("openComplaintFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openComplaintFragment(reportedId)
        }
    }

    /**
     * Holds name and isVerified together, so a replay repeats exactly the latest showFullName call
     * and never mixes values from two calls.
     */
    inner class ShowFullNameCommand(val name: String, val isVerified: Boolean): ViewCommand<ProfileView>("showFullName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFullName(name, isVerified)
        }
    }

    inner class ShowUsernameCommand(val username: String): ViewCommand<ProfileView>("showUsername", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showUsername(username)
        }
    }

    inner class OpenEditProfileFragmentCommand(val isFromCompletenessWidget: Boolean): ViewCommand<ProfileView>("openEditProfileFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openEditProfileFragment(isFromCompletenessWidget)
        }
    }

    /**
     * No fields: the button show and hide commands carry no data, so the class alone identifies
     * the entry that AddToEndSingleStrategy replaces.
     */
    inner class ShowEditProfileBtnCommand: ViewCommand<ProfileView>("showEditProfileBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showEditProfileBtn()
        }
    }

    inner class HideEditProfileBtnCommand: ViewCommand<ProfileView>("hideEditProfileBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideEditProfileBtn()
        }
    }

    inner class OpenSettingsFragmentCommand: ViewCommand<ProfileView>("openSettingsFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openSettingsFragment()
        }
    }

    inner class ShowShareBtnCommand: ViewCommand<ProfileView>("showShareBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showShareBtn()
        }
    }

    inner class HideShareBtnCommand: ViewCommand<ProfileView>("hideShareBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideShareBtn()
        }
    }

    inner class OpenCreateEventFragmentCommand: ViewCommand<ProfileView>("openCreateEventFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openCreateEventFragment()
        }
    }

    inner class OpenContinueEventCreationDialogCommand: ViewCommand<ProfileView>("openContinueEventCreationDialog", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openContinueEventCreationDialog()
        }
    }

    /**
     * apply runs when queued commands are replayed. SkipStrategy commands are never queued, so the
     * direct call in callUser is what actually reaches the view.
     */
    inner class CallUserCommand(val number: String): ViewCommand<ProfileView>("callUser", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.callUser(number)
        }
    }

    inner class EmailUserCommand(val email: String): ViewCommand<ProfileView>("emailUser", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.emailUser(email)
        }
    }

    /**
     * The stored string is replayed as is, so the count shown after reattaching is the text from
     * the latest call.
     */
    inner class ShowFollowersCountCommand(val followersCount: String): ViewCommand<ProfileView>("showFollowersCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFollowersCount(followersCount)
        }
    }

    inner class ShowFollowsCountCommand(val followsCount: String): ViewCommand<ProfileView>("showFollowsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFollowsCount(followsCount)
        }
    }

    inner class ShowUserPhotoCommand(val photo: String): ViewCommand<ProfileView>("showUserPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showUserPhoto(photo)
        }
    }

    inner class SetUpCreateEventBtnCommand: ViewCommand<ProfileView>("setUpCreateEventBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setUpCreateEventBtn()
        }
    }

    inner class ShowFollowedStateBtnCommand: ViewCommand<ProfileView>("showFollowedStateBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFollowedStateBtn()
        }
    }

    inner class ShowFollowStateBtnCommand: ViewCommand<ProfileView>("showFollowStateBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFollowStateBtn()
        }
    }

    inner class ShowEmailBtnCommand: ViewCommand<ProfileView>("showEmailBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showEmailBtn()
        }
    }

    inner class HideEmailBtnCommand: ViewCommand<ProfileView>("hideEmailBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideEmailBtn()
        }
    }

    inner class HideSettingsBtnCommand: ViewCommand<ProfileView>("hideSettingsBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideSettingsBtn()
        }
    }

    inner class ShowSettingsBtnCommand: ViewCommand<ProfileView>("showSettingsBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showSettingsBtn()
        }
    }

    inner class ShowCallBtnCommand: ViewCommand<ProfileView>("showCallBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showCallBtn()
        }
    }

    inner class HideCallBtnCommand: ViewCommand<ProfileView>("hideCallBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideCallBtn()
        }
    }

    inner class ShowSignOutBtnCommand: ViewCommand<ProfileView>("showSignOutBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showSignOutBtn()
        }
    }

    inner class HideSignOutBtnCommand: ViewCommand<ProfileView>("hideSignOutBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideSignOutBtn()
        }
    }

    /**
     * userId is stored as String?, so a null id reaches the view unchanged when the command is
     * applied.
     */
    inner class OpenFollowingInfoFragmentCommand(val type: Int, val userId: String?, val userName: String): ViewCommand<ProfileView>("openFollowingInfoFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openFollowingInfoFragment(type, userId, userName)
        }
    }

    inner class ShowReportMenuCommand: ViewCommand<ProfileView>("showReportMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showReportMenu()
        }
    }

    inner class HideReportMenuCommand: ViewCommand<ProfileView>("hideReportMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideReportMenu()
        }
    }

    inner class OpenProfileShareFragmentCommand(val userId: String, val username: String, val userFullName: String, val userImage: String, val userVerified: Boolean): ViewCommand<ProfileView>("openProfileShareFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openProfileShareFragment(userId, username, userFullName, userImage, userVerified)
        }
    }

    /**
     * Stores the level and user pair in one command, so a replay never combines the level of one
     * call with the user of another.
     */
    inner class ShowProfileCompletenessCommand(val level: ProfileCompletenessLevel, val user: UserItem): ViewCommand<ProfileView>("showProfileCompleteness", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showProfileCompleteness(level, user)
        }
    }

    inner class HideProfileCompletenessCommand: ViewCommand<ProfileView>("hideProfileCompleteness", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideProfileCompleteness()
        }
    }

    /**
     * Registration and unregistration use Skip, so neither class is kept for replay.
     */
    inner class RegisterReceiversCommand: ViewCommand<ProfileView>("registerReceivers", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.registerReceivers()
        }
    }

    inner class UnregisterReceiversCommand: ViewCommand<ProfileView>("unregisterReceivers", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.unregisterReceivers()
        }
    }

    inner class SetUpViewPagerCommand(val isEventPreviewsEmpty: Boolean): ViewCommand<ProfileView>("setUpViewPager", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setUpViewPager(isEventPreviewsEmpty)
        }
    }

    /**
     * Each follower slot stores its own image and userId pair; the three slots never replace each
     * other's entries.
     */
    inner class ShowFirstFollowerCommand(val image: String, val userId: String): ViewCommand<ProfileView>("showFirstFollower", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFirstFollower(image, userId)
        }
    }

    inner class ShowSecondFollowerCommand(val image: String, val userId: String): ViewCommand<ProfileView>("showSecondFollower", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showSecondFollower(image, userId)
        }
    }

    inner class ShowThirdFollowerCommand(val image: String, val userId: String): ViewCommand<ProfileView>("showThirdFollower", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showThirdFollower(image, userId)
        }
    }

    inner class HideFirstFollowerCommand: ViewCommand<ProfileView>("hideFirstFollower", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideFirstFollower()
        }
    }

    inner class HideSecondFollowerCommand: ViewCommand<ProfileView>("hideSecondFollower", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideSecondFollower()
        }
    }

    inner class HideThirdFollowerCommand: ViewCommand<ProfileView>("hideThirdFollower", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideThirdFollower()
        }
    }

    /**
     * Keeps followersInfo and total in one command, so the next showFellowFollowersInfo call
     * replaces both together.
     */
    inner class ShowFellowFollowersInfoCommand(val followersInfo: String, val total: Int): ViewCommand<ProfileView>("showFellowFollowersInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showFellowFollowersInfo(followersInfo, total)
        }
    }

    inner class HideFellowFollowersInfoCommand: ViewCommand<ProfileView>("hideFellowFollowersInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideFellowFollowersInfo()
        }
    }

    /**
     * The userId is stored only in this command object; Skip keeps it out of the queue.
     */
    inner class LaunchUserFollowWorkerCommand(val userId: String): ViewCommand<ProfileView>("launchUserFollowWorker", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.launchUserFollowWorker(userId)
        }
    }

    inner class LaunchUserUnfollowWorkerCommand(val userId: String): ViewCommand<ProfileView>("launchUserUnfollowWorker", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.launchUserUnfollowWorker(userId)
        }
    }

    inner class SignOutUserCommand: ViewCommand<ProfileView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.signOutUser()
        }
    }

    /**
     * The refresh commands are AddToEndSingle, unlike the Skip navigation commands around them, so
     * the refresh state survives detaching.
     */
    inner class HideRefreshingCommand: ViewCommand<ProfileView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand: ViewCommand<ProfileView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand: ViewCommand<ProfileView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand: ViewCommand<ProfileView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openExploreFragment()
        }
    }

    /**
     * Both error command classes share the "showError" tag, and they differ in argument type and
     * class.
     */
    inner class ShowErrorCommand(val error: String): ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int): ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<ProfileView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int): ViewCommand<ProfileView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int): ViewCommand<ProfileView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand: ViewCommand<ProfileView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideKeyboard()
        }
    }

    inner class ShowKeyboardCommand(val view: View): ViewCommand<ProfileView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            // this.view is the stored Android View. The bare name view here is the ProfileView
            // parameter, which shadows the field, so dropping this. would not pass the stored
            // View.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Progress commands use AddToEndSingleStrategy like the matching overrides above, so their
     * apply is what a reattached view receives.
     */
    inner class ShowProgressCommand: ViewCommand<ProfileView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<ProfileView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand: ViewCommand<ProfileView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand: ViewCommand<ProfileView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand: ViewCommand<ProfileView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openPreview()
        }
    }

    /**
     * The social app commands each store one Uri; being Skip, none of them is ever replayed.
     */
    inner class OpenTelegramCommand(val uri: Uri): ViewCommand<ProfileView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri): ViewCommand<ProfileView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri): ViewCommand<ProfileView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openFacebook(uri)
        }
    }

    /**
     * No arguments: a VibrateCommand is created for each call but, under Skip, is never kept in
     * the queue.
     */
    inner class VibrateCommand: ViewCommand<ProfileView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.vibrate()
        }
    }
}
