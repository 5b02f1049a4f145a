/*
 * Stands between a presenter and the info-details bottom sheet, queuing or forwarding every
 * InfoDetailsBottomSheetDialogView call. Each override wraps its arguments in an inner ViewCommand
 * and passes it to viewCommands.beforeApply so the command's strategy can update the queue. Then,
 * if any view is attached, it calls the same method on every view and ends with afterApply.
 * AddToEndSingleStrategy commands stay queued and Moxy replays them to a view that attaches later,
 * so title, icon, list and progress state are restored; SkipStrategy commands are never queued, so
 * they reach only views attached at the moment of the call.
 */
package ua.lanredor.ui.main.info

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.info.InfoDetailsItem

/**
 * MvpViewState supplies the views set, hasNotView and the viewCommands queue; implementing the
 * view interface as well lets a presenter call this object exactly as it would call the view.
 */
class `InfoDetailsBottomSheetDialogView$$State` : MvpViewState<InfoDetailsBottomSheetDialogView>(),
    InfoDetailsBottomSheetDialogView {
    /**
     * Example: with no view attached, setTitle(a) then setTitle(b) leaves only SetTitleCommand(b)
     * queued, because AddToEndSingleStrategy drops the earlier command of the same class before
     * appending; a view attaching afterwards receives setTitle(b) once.
     */
    override fun setTitle(title: Int) {
        val command = SetTitleCommand(title)
        // beforeApply has to come before the hasNotView check; in the other order a command issued
        // while detached would never reach the queue and could not be replayed.
        viewCommands.beforeApply(command)
        // The early return skips delivery and afterApply alike; for AddToEndSingle commands the
        // queued copy is what the next attached view gets.
        if (hasNotView()) return
        for (view in views) { view.setTitle(title) }
        // Lets the strategy act once delivery is done; reached only when at least one view got the
        // call.
        viewCommands.afterApply(command)
    }

    /**
     * Same flow as setTitle; title and subtitle use separate command classes, so a new subtitle
     * never pushes the queued title out.
     */
    override fun setSubtitle(subtitle: Int) {
        val command = SetSubtitleCommand(subtitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.setSubtitle(subtitle) }
        viewCommands.afterApply(command)
    }

    /**
     * Both resource ids travel in one SetIconCommand, so replay restores the icon and its
     * background together and a newer call replaces the pair at once.
     */
    override fun setIcon(icon: Int, iconBackground: Int) {
        val command = SetIconCommand(icon, iconBackground)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.setIcon(icon, iconBackground) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it is given, with no copy made here, so a replay hands
     * views the same list object as this call.
     */
    override fun setInfoDetails(infoDetails: List<InfoDetailsItem>) {
        val command = SetInfoDetailsCommand(infoDetails)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.setInfoDetails(infoDetails) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves nothing in the queue, so a close issued while no view is attached is
     * lost, and a view attaching afterwards is not closed by a stale command.
     */
    override fun closeInfoDetails() {
        val command = CloseInfoDetailsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.closeInfoDetails() }
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of showError have distinct command classes that share the tag
     * showError; under SkipStrategy neither is queued, so an error raised while detached is never
     * shown.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads, like showConfirmationMessage below, are one-shot in the same way
     * as the error pair.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showConfirmationMessage(message) }
            viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named _view so it does not shadow the parameter view, the View that
     * every attached view is asked to show the keyboard for.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (_view in views) { _view.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Progress uses AddToEndSingleStrategy, so its state survives a detach. Example: showProgress,
     * hideProgress, showProgress while detached leaves the queue as hideProgress then
     * showProgress, since the second show removes the first before appending; replay ends with the
     * indicator shown.
     */
    override fun showProgress() {

        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * ShowProgressCommand and HideProgressCommand are different classes, so neither removes the
     * other; whichever was called last is appended at the end and wins on replay.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation uses SkipStrategy: an openMain, openAuth or openPreview issued while no view is
     * attached does nothing, and a reattached view is not sent to that screen again.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openAuth() }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openPreview() }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is passed unchanged to each attached view; like the other open calls it is never
     * replayed.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.vibrate() }
        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so signOutUser while detached reaches no view and is not repeated on reattach.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.signOutUser() }
        viewCommands.afterApply(command)
    }

    /**
     * hideRefreshing and showRefreshing pair up the same way as the progress commands: the one
     * called last sits at the end of the queue and sets the final state on replay.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped when detached, so a view attaching later is not scrolled.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.scrollToTop() }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores its call's arguments and, in apply, repeats that call on the view
     * it is given; the first constructor argument is the tag and the second picks the queuing
     * strategy.
     */
    inner class CloseInfoDetailsCommand : ViewCommand<InfoDetailsBottomSheetDialogView>("closeInfoDetails", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.closeInfoDetails()
        }
    }

    /**
     * On replay apply passes the stored list, not any newer one, which is why
     * AddToEndSingleStrategy keeping only the latest SetInfoDetailsCommand matters.
     */
    inner class SetInfoDetailsCommand(val infoDetails: List<InfoDetailsItem>) : ViewCommand<InfoDetailsBottomSheetDialogView>("setInfoDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.setInfoDetails(infoDetails)
        }
    }

    inner class SetTitleCommand(val title: Int) : ViewCommand<InfoDetailsBottomSheetDialogView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.setTitle(title)
        }
    }

    inner class SetSubtitleCommand(val subtitle: Int) : ViewCommand<InfoDetailsBottomSheetDialogView>("setSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.setSubtitle(subtitle)
        }
    }

    inner class SetIconCommand(val icon: Int, val iconBackground: Int) : ViewCommand<InfoDetailsBottomSheetDialogView>("setIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.setIcon(icon, iconBackground)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showError",SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showError",SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showMessage",SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property view is the View to focus and shadows apply's parameter of the same name:
     * inside apply, this.view is the stored View and the bare name is the receiving view, so
     * dropping this. would pass the wrong object.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showKeyboard",SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showKeyboard(this.view)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<InfoDetailsBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.signOutUser()
        }
    }

    inner class HideRefreshingCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }

    /**
     * Like HideRefreshingCommand, it stays in the queue until a newer command of this class
     * replaces it.
     */
    inner class ShowRefreshingCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand :
        ViewCommand<InfoDetailsBottomSheetDialogView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: InfoDetailsBottomSheetDialogView) {
            view.openExploreFragment()
        }
    }
}
