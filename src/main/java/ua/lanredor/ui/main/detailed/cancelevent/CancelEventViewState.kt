/*
 * Holds the view state behind CancelEventView, so a presenter can issue commands whether or not a
 * screen is attached. Each overridden method wraps its call in a ViewCommand and lets that
 * command's strategy update the stored queue through viewCommands. It then forwards the call to
 * every attached view and finishes with afterApply. Commands under AddToEndSingleStrategy stay
 * queued and are replayed onto a view that attaches later, so progress and refreshing state
 * survive reattachment. Commands under SkipStrategy are kept nowhere and are lost if no view is
 * attached. Each inner command class only holds the call's arguments and repeats the call in
 * apply.
 */
package ua.lanredor.ui.main.detailed.cancelevent

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements CancelEventView itself, so the presenter calls it like a view. The views set and
 * viewCommands come from MvpViewState. Every method below follows the same four steps; only the
 * command class and its arguments change.
 */
class `CancelEventView$$State` : MvpViewState<CancelEventView>(), CancelEventView {

    override fun setEventChangeResult(eventId: String) {
        // The command captures eventId so its apply method can repeat the same call.
        val command = SetEventChangeResultCommand(eventId)
        // Runs before the no-view check so the strategy can record the command even while nothing
        // is attached. For SkipStrategy nothing is stored, so a call made with no view attached is
        // dropped.
        viewCommands.beforeApply(command)

        // hasNotView is true when views is empty. Returning here also skips afterApply.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly. The queued command is only used for replay
        // onto views that attach later.
        for (view in views) {
            view.setEventChangeResult(eventId)
        }

        // Lets the strategy finish after delivery. This runs only when at least one view received
        // the call.
        viewCommands.afterApply(command)
    }

    /**
     * DismissCommand holds no arguments. Under SkipStrategy, a dismiss sent while no view is
     * attached is never delivered later.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.dismiss()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The two showError overloads map to separate classes: ShowErrorCommand for text and
     * ShowError1Command for a resource id. Each therefore replays the matching overload.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError1Command(errorResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(errorResId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload uses ShowMessage1Command. Both message commands carry the tag showMessage,
     * but SkipStrategy stores nothing, so the shared tag has no effect here.
     */
    override fun showMessage(messageResId: Int) {
        val command = ShowMessage1Command(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageResId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes only a resource id. Under SkipStrategy, the confirmation appears only if a view is
     * attached when this is called.
     */
    override fun showConfirmationMessage(messageResId: Int) {
        val command = ShowConfirmationMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationMessage(messageResId)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is an Android View, not a CancelEventView, which is why the loop below names
     * its variable view1.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // view1 keeps the attached screen apart from the view argument that is passed on to it.
        for (view1 in views) {
            view1.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowProgressCommand uses AddToEndSingleStrategy, so beforeApply drops any earlier
     * ShowProgressCommand and appends this one, keeping it for replay.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hide and show are distinct classes, so both can sit in the queue. After showProgress,
     * hideProgress, showProgress, the queue holds Hide then Show, and replay leaves progress
     * shown.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * From here to the end, every method except hideRefreshing and showRefreshing uses
     * SkipStrategy. A call issued with no view attached is lost rather than repeated on reattach.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is held in the command and passed unchanged to each view. The WhatsApp and Facebook
     * methods below work the same way.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so a view that attaches after this call never vibrates for it.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Refreshing is queued like progress. Whichever of hideRefreshing and showRefreshing was
     * called more recently sits last in the queue and decides the state a reattached view ends in.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so a view attaching later is not scrolled by an earlier call.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command gives ViewCommand its method name as a tag plus a strategy class. SkipStrategy
     * here matches the annotation on CancelEventView.setEventChangeResult.
     */
    inner class SetEventChangeResultCommand(val eventId: String) :
        ViewCommand<CancelEventView>("setEventChangeResult", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.setEventChangeResult(eventId)
        }
    }

    inner class DismissCommand :
        ViewCommand<CancelEventView>("dismiss", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.dismiss()
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CancelEventView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showMessage(message)
        }
    }

    /**
     * The 1 suffix separates the Int overload's class from ShowMessageCommand. Both use the tag
     * showMessage.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<CancelEventView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showMessage(message)
        }
    }

    /**
     * Holds a resource id, while ShowErrorCommand below holds text. Both share the tag showError.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<CancelEventView>("showError", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showError(error)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<CancelEventView>("showError", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showError(error)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<CancelEventView>("showConfirmationMessage", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<CancelEventView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property is named view, so apply must use this.view. A bare view would refer to the
     * CancelEventView parameter.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<CancelEventView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest ShowProgressCommand in the queue, and a view
     * receives it on attach.
     */
    inner class ShowProgressCommand :
        ViewCommand<CancelEventView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showProgress()
        }
    }

    /**
     * Queued alongside ShowProgressCommand. Their order in the queue reflects the order of the
     * latest calls to each.
     */
    inner class HideProgressCommand :
        ViewCommand<CancelEventView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<CancelEventView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<CancelEventView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<CancelEventView>("openPreview", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<CancelEventView>("openTelegram", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<CancelEventView>("openWhatsApp", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<CancelEventView>("openFacebook", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<CancelEventView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<CancelEventView>("signOutUser", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.signOutUser()
        }
    }

    /**
     * Queued like the progress pair, so a reattached view replays the latest refreshing state.
     */
    inner class HideRefreshingCommand :
        ViewCommand<CancelEventView>("hideRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<CancelEventView>("showRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<CancelEventView>("scrollToTop", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.scrollToTop()
        }
    }

    /**
     * apply runs on replay only for commands their strategy kept. SkipStrategy keeps none, so this
     * command is only ever delivered directly.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<CancelEventView>("openExploreFragment", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openExploreFragment()
        }
    }

}
