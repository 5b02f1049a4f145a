/*
 * Sits between a presenter and any attached FollowingInfoPagerView instances. Each call is wrapped
 * in a ViewCommand, offered to the command queue, and then forwarded to every attached view. Each
 * command carries a strategy class that tells the queue whether to keep it for views that attach
 * later. Most calls use SkipStrategy, so they reach only the views attached at call time.
 * showProgress and hideProgress use AddToEndSingleStrategy, so they are replayed to a view that
 * attaches afterwards.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would call a view.
 * The inherited views collection and viewCommands queue are the state shared by every method.
 */
class `FollowingInfoPagerView$$State` : MvpViewState<FollowingInfoPagerView>(), FollowingInfoPagerView {

    /**
     * Every forwarding method below keeps this order: build the command, record it with
     * beforeApply, return early when no view is attached, call each view, then call afterApply.
     */
    override fun saveCurrentPagerPosition() {
        val command = SaveCurrentPagerPositionCommand()
        // beforeApply runs before the no-view check so the strategy can queue the command even
        // when nothing is attached. SkipStrategy keeps nothing, so a call made while detached is
        // simply dropped.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here, so afterApply is not reached for this call.
        if (hasNotView()) return

        // Every attached view receives the call, so if two views are attached, both save their
        // pager position.
        views.forEach {
            it.saveCurrentPagerPosition()
        }
        // afterApply lets the strategy adjust the queue once the views have run the command.
        viewCommands.afterApply(command)
    }

    /**
     * The position is captured in the command. Because SkipStrategy keeps nothing, a position set
     * while no view is attached is not restored when one attaches later.
     */
    override fun setCurrentPagerPosition(position: Int) {
        val command = SetCurrentPagerPositionCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setCurrentPagerPosition(position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of showError use separate command classes but share the tag
     * showError.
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

    override fun showError(errorRes: Int) {
        val command = ShowError1Command(errorRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(errorRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(messageRes: Int) {
        val command = ShowConfirmationMessageCommand(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showConfirmationMessage(messageRes)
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
     * Unlike the skipped calls, this command stays in the queue and is replayed to views that
     * attach later.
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

    /**
     * Also queued under AddToEndSingleStrategy. After show, hide, show, the queue holds hide then
     * show, so a newly attached view replays both and ends with progress shown.
     */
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
     * Navigation calls use SkipStrategy, so a navigation requested while no view is attached is
     * dropped rather than run on reattach.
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
     * The Uri is passed unchanged to every attached view, and the same holds for the WhatsApp and
     * Facebook variants below.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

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
     * A vibrate issued with no view attached is lost, because nothing is queued for it.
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
     * Each inner command records the arguments of one call and replays it through apply. The
     * string is the command tag, and the class is the strategy the queue consults.
     */
    inner class SaveCurrentPagerPositionCommand : ViewCommand<FollowingInfoPagerView>("saveCurrentPagerPosition", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.saveCurrentPagerPosition()
    }

    inner class SetCurrentPagerPositionCommand(val position: Int) : ViewCommand<FollowingInfoPagerView>("setCurrentPagerPosition", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.setCurrentPagerPosition(position)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<FollowingInfoPagerView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.showError(error)
    }

    /**
     * The 1 suffix separates the Int overload's command class from ShowErrorCommand, while both
     * keep the showError tag.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<FollowingInfoPagerView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.showError(error)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<FollowingInfoPagerView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.showMessage(message)
    }

    /**
     * Mirrors ShowError1Command: it is the Int overload of showMessage, sharing the showMessage
     * tag with ShowMessageCommand.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<FollowingInfoPagerView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.showMessage(message)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<FollowingInfoPagerView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.showConfirmationMessage(message)
    }

    inner class HideKeyboardCommand : ViewCommand<FollowingInfoPagerView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.hideKeyboard()
    }

    /**
     * The stored field named view is an Android View, distinct from the apply parameter of the
     * same name.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<FollowingInfoPagerView>("showKeyboard", SkipStrategy::class.java) {
        /**
         * this.view is required here, because a bare view would resolve to the apply parameter
         * rather than the stored Android View.
         */
        override fun apply(view: FollowingInfoPagerView) = view.showKeyboard(this.view)
    }

    /**
     * Only this command and HideProgressCommand use AddToEndSingleStrategy. The queue drops an
     * earlier command of the same class and appends this one at the end.
     */
    inner class ShowProgressCommand : ViewCommand<FollowingInfoPagerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<FollowingInfoPagerView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.hideProgress()
    }

    inner class OpenMainCommand : ViewCommand<FollowingInfoPagerView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.openMain()
    }

    inner class OpenAuthCommand : ViewCommand<FollowingInfoPagerView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.openAuth()
    }

    inner class OpenPreviewCommand : ViewCommand<FollowingInfoPagerView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.openPreview()
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<FollowingInfoPagerView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.openTelegram(uri)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<FollowingInfoPagerView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.openWhatsApp(uri)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<FollowingInfoPagerView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.openFacebook(uri)
    }

    /**
     * Skipped like most commands here, so it reaches only views attached when vibrate is called.
     */
    inner class VibrateCommand : ViewCommand<FollowingInfoPagerView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: FollowingInfoPagerView) = view.vibrate()
    }

}
