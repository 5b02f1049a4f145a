/*
 * Moxy view state for the event-title screen: it sits between the presenter and any attached
 * CreateEventTitleView and records calls so they can be replayed. Every override builds a command
 * object that holds its arguments and passes it to viewCommands.beforeApply so the strategy can
 * store it. It then stops if no view is attached; otherwise it invokes the same method on each
 * attached view and calls afterApply. Sticky commands keep the latest screen state for views that
 * attach later, while skip commands reach only the views present at the moment of the call. The
 * nested command classes are what the queue replays through apply.
 */
package ua.lanredor.ui.main.eventcreation.title

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.info.HowToItem

class `CreateEventTitleView$$State` : MvpViewState<CreateEventTitleView>(), CreateEventTitleView {

    /**
     * Every command constructor receives one of these class references, and all commands of a
     * strategy share the same one.
     */
    companion object {
        /**
         * Skip: beforeApply and afterApply store nothing, so the command is delivered once to the
         * currently attached views and never replayed.
         */
        private val SKIP_STRATEGY = SkipStrategy::class.java
        /**
         * Add-to-end-single: a new command drops any earlier queued command of the same kind and
         * goes to the end, so a reattached view sees only the latest value per method.
         */
        private val STICK_TO_END_STRATEGY = AddToEndSingleStrategy::class.java
    }

    /**
     * Each inner command pairs a tag naming the view method with a strategy. Its apply forwards
     * the stored arguments to a view, and the queue calls it when replaying to a view that
     * attaches later.
     */
    inner class RequestTitleCheckCommand() : ViewCommand<CreateEventTitleView>("requestTitleCheck", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.requestTitleCheck()
        }
    }
    inner class ShowKeyboardCommand() : ViewCommand<CreateEventTitleView>("showKeyboard", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showKeyboard()
        }
    }
    /**
     * Only the most recent counter value survives in the queue: calling with 3 and then 4 leaves a
     * single command with count 4 to replay.
     */
    inner class UpdateTitleCounterAmountCommand(val count: Int) : ViewCommand<CreateEventTitleView>("updateTitleCounterAmount", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.updateTitleCounterAmount(count)
        }
    }
    /**
     * Error shown and error hidden are separate kinds, so both can sit in the queue at once, and
     * their order there decides which state a reattached view ends in.
     */
    inner class ShowTitleErrorCommand(val error: Int) : ViewCommand<CreateEventTitleView>("showTitleError", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showTitleError(error)
        }
    }
    inner class HideTitleErrorCommand() : ViewCommand<CreateEventTitleView>("hideTitleError", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.hideTitleError()
        }
    }
    inner class UpdateHorizontalProgressBarCommand(val progress: Int) : ViewCommand<CreateEventTitleView>("updateHorizontalProgressBar", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.updateHorizontalProgressBar(progress)
        }
    }
    /**
     * Title text is replayed, so a re-created screen gets the last title without the presenter
     * sending it again.
     */
    inner class ShowTitleCommand (val title: String) : ViewCommand<CreateEventTitleView>("showTitle", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showTitle(title)
        }
    }
    inner class ChangeNextBtnAlphaCommand(val alpha: Float) : ViewCommand<CreateEventTitleView>("changeNextBtnAlpha", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.changeNextBtnAlpha(alpha)
        }
    }
    /**
     * Navigation commands use skip, so a screen that attaches later does not open the description
     * or how-to screen a second time.
     */
    inner class OpenCreateEventDescriptionFragmentCommand() : ViewCommand<CreateEventTitleView>("openCreateEventDescriptionFragment", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openCreateEventDescriptionFragment()
        }
    }
    inner class OpenHowToFragmentCommand(val howTo: HowToItem) : ViewCommand<CreateEventTitleView>("openHowToFragment", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openHowToFragment(howTo)
        }
    }
    inner class AskNotificationsPermissionCommand() : ViewCommand<CreateEventTitleView>("askNotificationsPermission", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.askNotificationsPermission()
        }
    }
    /**
     * shouldOpenSettings is captured in the command and passed unchanged to the view's dialog
     * method; the command is not kept after delivery.
     */
    inner class OpenNotificationsPermissionDialogCommand(val shouldOpenSettings: Boolean) : ViewCommand<CreateEventTitleView>("openNotificationsPermissionDialog", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openNotificationsPermissionDialog(shouldOpenSettings)
        }
    }
    /**
     * The two showError commands share the tag "showError" and differ only in argument type,
     * String here and Int in ShowError1Command. As skip commands, neither is stored, so one never
     * displaces the other.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventTitleView>("showError", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showError(error)
        }
    }
    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventTitleView>("showError", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showError(error)
        }
    }
    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventTitleView>("showMessage", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showMessage(message)
        }
    }
    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventTitleView>("showMessage", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showMessage(message)
        }
    }
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreateEventTitleView>("showConfirmationMessage", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showConfirmationMessage(message)
        }
    }
    inner class HideKeyboardCommand() : ViewCommand<CreateEventTitleView>("hideKeyboard", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.hideKeyboard()
        }
    }
    /**
     * The field is named view, which hides the apply parameter of the same name inside apply,
     * hence this.view to pass the stored Android View rather than the screen.
     */
    inner class ShowKeyboard1Command(val view: View) : ViewCommand<CreateEventTitleView>("showKeyboard", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showKeyboard(this.view)
        }
    }
    /**
     * Show and hide progress are distinct sticky kinds. After showProgress then hideProgress, the
     * queue holds both and a reattached view ends hidden. A further showProgress drops the older
     * one and appends itself, so the order becomes hide, show and the view ends with progress
     * shown.
     */
    inner class ShowProgressCommand() : ViewCommand<CreateEventTitleView>("showProgress", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.showProgress()
        }
    }
    inner class HideProgressCommand() : ViewCommand<CreateEventTitleView>("hideProgress", STICK_TO_END_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.hideProgress()
        }
    }
    inner class OpenMainCommand() : ViewCommand<CreateEventTitleView>("openMain", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openMain()
        }
    }
    inner class OpenAuthCommand() : ViewCommand<CreateEventTitleView>("openAuth", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openAuth()
        }
    }
    inner class OpenPreviewCommand() : ViewCommand<CreateEventTitleView>("openPreview", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openPreview()
        }
    }
    /**
     * The Uri is held by the command only until it is applied to the views attached at the call;
     * nothing is kept for views that attach later.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventTitleView>("openTelegram", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openTelegram(uri)
        }
    }
    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventTitleView>("openWhatsApp", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openWhatsApp(uri)
        }
    }
    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventTitleView>("openFacebook", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openFacebook(uri)
        }
    }
    inner class VibrateCommand() : ViewCommand<CreateEventTitleView>("vibrate", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.vibrate()
        }
    }
    /**
     * Like the other navigation commands, it is skipped rather than replayed, so the confirmation
     * opens at most for the views attached at the call.
     */
    inner class OpenEventCreationCancellingConfirmationFragmentCommand() : ViewCommand<CreateEventTitleView>("openEventCreationCancellingConfirmationFragment", SKIP_STRATEGY) {
        override fun apply(view: CreateEventTitleView) {
            view.openEventCreationCancellingConfirmationFragment()
        }
    }

    /**
     * All overrides follow this order: queue, then deliver, then afterApply. Moving the hasNotView
     * check above beforeApply would drop sticky commands issued while no view is attached.
     */
    override fun requestTitleCheck() {
        RequestTitleCheckCommand().let {
            // Called even when no view is attached, so the strategy sees every command before
            // delivery is decided.
            viewCommands.beforeApply(it)
            // Because let is inline, this return leaves the whole method, so afterApply is skipped
            // when there is no view. For a skip command the call is simply lost.
            if (hasNotView()) return
            // Calls the view method directly with the captured arguments instead of going through
            // the command's apply.
            views.forEach {
                view -> view.requestTitleCheck()
            }
            // Gives the strategy its post-delivery step and must stay after the loop; a strategy
            // that removes commands once they are delivered would do it here.
            viewCommands.afterApply(it)
        }
    }

    /**
     * The count is forwarded as given; no range is checked at this layer.
     */
    override fun updateTitleCounterAmount(count: Int) {
        UpdateTitleCounterAmountCommand(count).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.updateTitleCounterAmount(count)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * error is an Int passed straight through. A call made with no view attached is still queued
     * and shown once a view attaches.
     */
    override fun showTitleError(error: Int) {
        ShowTitleErrorCommand(error).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.showTitleError(error)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun hideTitleError() {
        HideTitleErrorCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.hideTitleError()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun updateHorizontalProgressBar(progress: Int) {
        UpdateHorizontalProgressBarCommand(progress).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.updateHorizontalProgressBar(progress)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showTitle(title: String) {
        ShowTitleCommand(title).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.showTitle(title)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun changeNextBtnAlpha(alpha: Float) {
        ChangeNextBtnAlphaCommand(alpha).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.changeNextBtnAlpha(alpha)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * If the presenter calls this while no view is attached, the navigation never happens, because
     * skip commands are not queued.
     */
    override fun openCreateEventDescriptionFragment() {
        OpenCreateEventDescriptionFragmentCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.openCreateEventDescriptionFragment()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun openHowToFragment(howTo: HowToItem) {
        OpenHowToFragmentCommand(howTo).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.openHowToFragment(howTo)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun askNotificationsPermission() {
        AskNotificationsPermissionCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.askNotificationsPermission()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun openNotificationsPermissionDialog(shouldOpenSettings: Boolean) {
        OpenNotificationsPermissionDialogCommand(shouldOpenSettings).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.openNotificationsPermissionDialog(shouldOpenSettings)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * This no-argument showKeyboard belongs to the title view. The overload taking a View further
     * down covers the base view's variant, and both keep the skip behaviour.
     */
    override fun showKeyboard() {
        ShowKeyboardCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.showKeyboard()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Overrides from here on implement the base view interfaces that the title view extends,
     * following the same queue-then-deliver sequence.
     */
    override fun showError(error: String) {
        ShowErrorCommand(error).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.showError(error)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showError(error: Int) {
        ShowError1Command(error).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.showError(error)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showMessage(message: String) {
        ShowMessageCommand(message).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.showMessage(message)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showMessage(message: Int) {
        ShowMessage1Command(message).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.showMessage(message)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        ShowConfirmationMessageCommand(message).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.showConfirmationMessage(message)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.hideKeyboard()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * The loop variable is named v so that view still refers to the Android View argument being
     * forwarded.
     */
    override fun showKeyboard(view: View) {
        ShowKeyboard1Command(view).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                v -> v.showKeyboard(view)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Unlike the surrounding messages, this command is sticky, so a view that attaches mid-load
     * gets its progress state restored.
     */
    override fun showProgress() {
        ShowProgressCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.showProgress()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.hideProgress()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * openMain, openAuth and openPreview carry no data and are skipped, so each reaches only the
     * views attached at that moment.
     */
    override fun openMain() {
        OpenMainCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.openMain()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun openAuth() {
        OpenAuthCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.openAuth()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun openPreview() {
        OpenPreviewCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.openPreview()
            }
            viewCommands.afterApply(it)
        }
    }
    override fun openTelegram(uri: Uri) {
        OpenTelegramCommand(uri).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.openTelegram(uri)
            }
            viewCommands.afterApply(it)
        }
    }
    override fun openWhatsApp(uri: Uri) {
        OpenWhatsAppCommand(uri).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.openWhatsApp(uri)
            }
            viewCommands.afterApply(it)
        }
    }
    override fun openFacebook(uri: Uri) {
        OpenFacebookCommand(uri).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.openFacebook(uri)
            }
            viewCommands.afterApply(it)
        }
    }
    /**
     * Vibration uses skip, so it is never repeated for a view that attaches later.
     */
    override fun vibrate() {
        VibrateCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                view -> view.vibrate()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Opens the confirmation only if a view is attached when this runs; nothing is queued for
     * later.
     */
    override fun openEventCreationCancellingConfirmationFragment() {
        OpenEventCreationCancellingConfirmationFragmentCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach {
                    view -> view.openEventCreationCancellingConfirmationFragment()
            }
            viewCommands.afterApply(it)
        }
    }
}
