/*
 * Records each call on the profile detail view as a command and forwards it to every attached
 * view, so a presenter can call view methods whether or not a view is attached. Every override
 * runs the same steps: build the command, let its strategy update the shared command queue, stop
 * if no view is attached, and otherwise call each view and then run the strategy's after-step.
 * AddToEndSingle commands stay queued and are replayed when a view attaches, while Skip commands
 * are never kept.
 */
package ua.lanredor.ui.main.profile.detailed

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Besides the eight methods of ProfileDetailedView, it implements those inherited from BaseMvpView
 * and BaseMainFlowView. Each has its own command class below, tied to the strategy named in that
 * class's constructor.
 */
class `ProfileDetailedView$$State` : MvpViewState<ProfileDetailedView>(), ProfileDetailedView {

    /**
     * This is the template for every override: the order beforeApply, view check, delivery,
     * afterApply is the same everywhere, so a change here should be repeated in each method.
     */
    override fun showDescription(description: String) {
        val command = ShowDescriptionCommand(description)
        // beforeApply runs before the view check so the queue stays current even with no view
        // attached. Under AddToEndSingle any earlier ShowDescriptionCommand is removed and this
        // one appended, so showDescription("a") followed by showDescription("b") leaves one
        // command and a reattached view shows only "b".
        viewCommands.beforeApply(command)
        // With no view attached the call ends here. The command reaches a view only when the queue
        // is replayed on attach, and Skip commands, which are never stored, are lost.
        if (hasNotView()) return
        // views holds every attached view, and each one receives the same argument in turn.
        views.forEach { it.showDescription(description) }
        // afterApply is the strategy's hook once views have handled the command; because of the
        // early return above, it does not run when no view is attached.
        viewCommands.afterApply(command)
    }

    override fun showPosition(position: String) {
        val command = ShowPositionCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPosition(position) }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different command classes, so AddToEndSingle keeps one of each and their
     * queue order decides the replayed state. For example, showPosition("a"), hidePosition(),
     * showPosition("b") leaves hidePosition then showPosition("b"), so a reattached view ends with
     * "b" shown.
     */
    override fun hidePosition() {
        val command = HidePositionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hidePosition() }
        viewCommands.afterApply(command)
    }

    override fun showLink(link: String) {
        val command = ShowLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLink(link) }
        viewCommands.afterApply(command)
    }

    /**
     * hideDescription pairs with showDescription the same way: whichever of the two was called
     * last sits later in the queue and wins on replay.
     */
    override fun hideDescription() {
        val command = HideDescriptionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideDescription() }
        viewCommands.afterApply(command)
    }

    override fun hideLink() {
        val command = HideLinkCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideLink() }
        viewCommands.afterApply(command)
    }

    /**
     * openUserLink uses Skip, so its command is never queued. With no view attached the link is
     * not opened at all, and a view that attaches later does not open it.
     */
    override fun openUserLink(link: String) {
        val command = OpenUserLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openUserLink(link) }
        viewCommands.afterApply(command)
    }

    override fun showMembershipStartDate(startDate: String) {
        val command = ShowMembershipStartDateCommand(startDate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMembershipStartDate(startDate) }
        viewCommands.afterApply(command)
    }

    /**
     * The two showError overloads build distinct command classes, ShowErrorCommand and
     * ShowError1Command. Both use Skip, so an error raised while no view is attached is never
     * shown.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * This is the Int overload of showMessage, which likewise reaches only views attached at call
     * time.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The View argument is held only by this command, and since showKeyboard uses Skip the queue
     * does not keep it after the call returns.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress both use AddToEndSingle. After showProgress() then
     * hideProgress(), the queue holds both in that order and a reattached view ends with progress
     * hidden; a further showProgress() moves its command back to the end.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAuth() }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPreview() }
        viewCommands.afterApply(command)
    }

    /**
     * Each messenger opener has its own command class carrying the Uri. All three use Skip and
     * reach only views attached at call time.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.vibrate() }
        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.signOutUser() }
        viewCommands.afterApply(command)
    }

    /**
     * Refreshing follows the same pair rule as progress: whichever of hideRefreshing and
     * showRefreshing sits later in the queue sets the state a reattached view ends in.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * Under Skip, scrolling is not repeated when a view reattaches.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scrollToTop() }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores the call's arguments and names a strategy class, and the queue calls
     * apply on replay to rerun the call on one view. AddToEndSingle matches earlier commands by
     * command class, so at most one ShowDescriptionCommand sits in the queue.
     */
    inner class ShowDescriptionCommand(val description: String) :
        ViewCommand<ProfileDetailedView>("showDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showDescription(description)
        }
    }

    inner class ShowPositionCommand(val position: String) :
        ViewCommand<ProfileDetailedView>("showPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showPosition(position)
        }
    }

    inner class HidePositionCommand :
        ViewCommand<ProfileDetailedView>("hidePosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.hidePosition()
        }
    }

    inner class ShowLinkCommand(val link: String) :
        ViewCommand<ProfileDetailedView>("showLink", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showLink(link)
        }
    }

    inner class HideDescriptionCommand :
        ViewCommand<ProfileDetailedView>("hideDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.hideDescription()
        }
    }

    inner class HideLinkCommand :
        ViewCommand<ProfileDetailedView>("hideLink", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.hideLink()
        }
    }

    /**
     * Built with SkipStrategy, so this command passes through beforeApply and afterApply but is
     * not left in the queue.
     */
    inner class OpenUserLinkCommand(val link: String) :
        ViewCommand<ProfileDetailedView>("openUserLink", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openUserLink(link)
        }
    }

    inner class ShowMembershipStartDateCommand(val startDate: String) :
        ViewCommand<ProfileDetailedView>("showMembershipStartDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showMembershipStartDate(startDate)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<ProfileDetailedView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showError(error)
        }
    }

    /**
     * Shares the "showError" name with ShowErrorCommand but is a separate class carrying the Int
     * argument.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<ProfileDetailedView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ProfileDetailedView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<ProfileDetailedView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<ProfileDetailedView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ProfileDetailedView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property view shadows apply's parameter of the same name, so this.view is needed to pass
     * the stored View; a plain view would refer to the ProfileDetailedView parameter instead.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<ProfileDetailedView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Stays in the queue until the next ShowProgressCommand replaces it. It is replayed to a
     * reattached view, followed by any HideProgressCommand queued after it.
     */
    inner class ShowProgressCommand :
        ViewCommand<ProfileDetailedView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ProfileDetailedView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<ProfileDetailedView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<ProfileDetailedView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<ProfileDetailedView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<ProfileDetailedView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<ProfileDetailedView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<ProfileDetailedView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<ProfileDetailedView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<ProfileDetailedView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.signOutUser()
        }
    }

    /**
     * As with progress, HideRefreshingCommand and ShowRefreshingCommand coexist in the queue and
     * replay in the order of their latest calls.
     */
    inner class HideRefreshingCommand :
        ViewCommand<ProfileDetailedView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<ProfileDetailedView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<ProfileDetailedView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.scrollToTop()
        }
    }

    /**
     * This is a navigation command under Skip, like openMain and openAuth, so it is never replayed
     * and a reattached view does not navigate again.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<ProfileDetailedView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ProfileDetailedView) {
            view.openExploreFragment()
        }
    }
}
