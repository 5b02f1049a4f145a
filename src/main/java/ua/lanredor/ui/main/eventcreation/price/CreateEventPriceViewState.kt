/*
 * Implements the price-step view as a Moxy view state that the presenter calls in place of a real
 * view. Each override wraps its arguments in a ViewCommand, lets viewCommands record or drop it
 * according to the command's strategy, then forwards the call to every attached view. Commands
 * with AddToEndSingleStrategy stay in the queue, so a view that attaches later receives the latest
 * progress, progress-visibility and refreshing calls. SkipStrategy commands are never stored and
 * reach only views attached at the time of the call. The inner command classes hold the arguments
 * and replay them through apply.
 */
package ua.lanredor.ui.main.eventcreation.price

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Covers the three price-step methods plus every method inherited from the base view interfaces,
 * so each view call the presenter makes passes through the command queue.
 */
class `CreateEventPriceView$$State` : MvpViewState<CreateEventPriceView>(), CreateEventPriceView {
    override fun checkCurrentPricingState(){
        val command =
            CheckCurrentPricingStateCommand()
        // beforeApply runs first so the strategy can update the stored queue even when no view is
        // attached; for this skipped command nothing is kept.
        viewCommands.beforeApply(command)

        // With no attached view the call returns here, so a SkipStrategy command such as this one
        // is lost, and afterApply is not reached.
        if (hasNotView()) return

        // views can hold several views; each one receives the same call in iteration order.
        for (view in views) {
            view.checkCurrentPricingState()
        }
        // afterApply lets the command's strategy act after delivery, and it runs only when at
        // least one view got the call.
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard(){
        val command =
            HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(){
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndSingleStrategy, so the latest hideRefreshing call is replayed to a view
     * that attaches later.
     */
    override fun hideRefreshing(){
        val command =
            HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth(){
        val command =
            OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openEventCreationCancellingConfirmationFragment(){
        val command =
            OpenEventCreationCancellingConfirmationFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEventCreationCancellingConfirmationFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment(){
        val command =
            OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is held in the command object, but with SkipStrategy it is delivered only to views
     * attached now, not replayed later.
     */
    override fun openFacebook(uri: Uri){
        val command =
            OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openMain(){
        val command =
            OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview(){
        val command =
            OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri){
        val command =
            OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri){
        val command =
            OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun scrollToTop(){
        val command =
            ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A pager position set while no view is attached is dropped rather than restored, because its
     * command uses SkipStrategy.
     */
    override fun setViewPagerPosition(position: Int){
        val command =
            SetViewPagerPositionCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setViewPagerPosition(position)
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int){
        val command =
            ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The passed Android View goes into the command, which SkipStrategy keeps out of the replay
     * queue, so no stored command holds a reference to it after this call.
     */
    override fun showKeyboard(v: View){
        val command =
            ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showKeyboard(v)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndSingleStrategy: a repeated showProgress call replaces the earlier stored
     * ShowProgressCommand, and a view attaching later receives it on restore.
     */
    override fun showProgress(){
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing(){
        val command =
            ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Int overload of showError; it uses ShowError1Command so that the String and Int variants
     * have distinct command classes while sharing the showError tag.
     */
    override fun showError(message: Int){
        val command =
            ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int){
        val command =
            ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError, wrapped in ShowErrorCommand; both overloads are skipped, so
     * neither is replayed to a view that attaches later.
     */
    override fun showError(message: String){
        val command =
            ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String){
        val command =
            ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Sign-out is delivered only to views attached now; a view attaching later does not receive
     * it.
     */
    override fun signOutUser(){
        val command =
            SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each progress value replaces the previously stored UpdateHorizontalProgressBarCommand, so
     * for calls with 20, 40 and 60 made while detached, only 60 is applied when a view attaches.
     */
    override fun updateHorizontalProgressBar(progress: Int){
        val command =
            UpdateHorizontalProgressBarCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateHorizontalProgressBar(progress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A vibration requested while no view is attached never happens, since the skipped command is
     * not kept for later.
     */
    override fun vibrate(){
        val command =
            VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * progress is kept as a field so apply can repeat the exact value on a view that attaches
     * after the original call.
     */
    inner class UpdateHorizontalProgressBarCommand(val progress: Int) :
        ViewCommand<CreateEventPriceView>("updateHorizontalProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.updateHorizontalProgressBar(progress)
        }
    }

    /**
     * Holds no arguments; because SkipStrategy leaves it out of the queue, the loop in
     * checkCurrentPricingState, not apply, is what reaches the view.
     */
    inner class CheckCurrentPricingStateCommand : ViewCommand<CreateEventPriceView>("checkCurrentPricingState", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.checkCurrentPricingState()
        }
    }

    inner class SetViewPagerPositionCommand(val position: Int) : ViewCommand<CreateEventPriceView>("setViewPagerPosition", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.setViewPagerPosition(position)
        }
    }

    /**
     * error is the String message; the Int overload's command shares the tag showError but is a
     * separate class.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventPriceView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.showError(error)
        }
    }

    /**
     * The numbered name separates the Int-argument overload of showError from ShowErrorCommand,
     * since the view interface has two methods with this name.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventPriceView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventPriceView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.showMessage(message)
        }
    }

    /**
     * Int-argument counterpart of ShowMessageCommand; both are skipped, so a message shown while
     * no view is attached is never displayed.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventPriceView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreateEventPriceView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CreateEventPriceView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field is called view, which shadows the apply parameter of the same name inside apply.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreateEventPriceView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            // this.view picks the captured Android View; a bare view would resolve to the
            // CreateEventPriceView parameter.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Kept in the queue, so a view that attaches after showProgress was called still receives it
     * on restore.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventPriceView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.showProgress()
        }
    }

    /**
     * Has its own class and tag, separate from ShowProgressCommand; each keeps at most one stored
     * instance of itself.
     */
    inner class HideProgressCommand : ViewCommand<CreateEventPriceView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<CreateEventPriceView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CreateEventPriceView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<CreateEventPriceView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openPreview()
        }
    }

    /**
     * uri is kept only for the command's apply; like the other open-link commands it is not
     * queued.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventPriceView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventPriceView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventPriceView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<CreateEventPriceView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.vibrate()
        }
    }

    /**
     * Carries no data; cancelling-confirmation navigation is skipped when detached, so it is not
     * reopened on restore.
     */
    inner class OpenEventCreationCancellingConfirmationFragmentCommand : ViewCommand<CreateEventPriceView>("openEventCreationCancellingConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openEventCreationCancellingConfirmationFragment()
        }
    }

    inner class SignOutUserCommand : ViewCommand<CreateEventPriceView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.signOutUser()
        }
    }

    /**
     * Pairs with ShowRefreshingCommand: each class keeps only its own latest stored instance,
     * independent of the other.
     */
    inner class HideRefreshingCommand : ViewCommand<CreateEventPriceView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<CreateEventPriceView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<CreateEventPriceView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.scrollToTop()
        }
    }

    /**
     * Navigation commands like this one use SkipStrategy, so returning to the view later does not
     * repeat the navigation.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<CreateEventPriceView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventPriceView) {
            view.openExploreFragment()
        }
    }
}
