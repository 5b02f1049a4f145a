/*
 * Implements SearchView as a Moxy view state that a presenter calls in place of the real view.
 * Each method wraps its arguments in a ViewCommand, passes it to viewCommands.beforeApply, calls
 * the same method on every attached view, then calls afterApply. The command's strategy decides
 * what is kept for replay when a view attaches later. Commands with SkipStrategy are not stored,
 * so one-shot events such as navigation, messages, keyboard and vibration are lost when no view is
 * attached. AddToEndSingleStrategy commands (keyword and progress) stay queued, keeping only the
 * latest instance of each command class.
 */
package ua.lanredor.ui.main.search

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records view commands and forwards them to the attached views according to their strategies
class `SearchView$$State` : MvpViewState<SearchView>(), SearchView {

    /**
     * beforeApply runs before the hasNotView check, so with no view attached the command is still
     * queued by its strategy and replayed on attach; afterApply only runs after the attached views
     * have received the call.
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
     * Int overload; its command class carries a 1 suffix to differ from the String overload's
     * ShowMessageCommand, which uses the same tag string.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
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

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showConfirmationMessage(message)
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

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Though named like an event, this is a command sent to the view and, under SkipStrategy, it
     * is dropped if no view is attached at call time.
     */
    override fun onBackButtonPressed() {
        val command = OnBackButtonPressedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onBackButtonPressed()
        }

        viewCommands.afterApply(command)
    }

    override fun onKeywordChanged(keyword: String) {
        val command = OnKeywordChangedCommand(keyword)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onKeywordChanged(keyword)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: with no view attached, calling this with "a" and then "ab" leaves one queued
     * command holding "ab", and the view receives only "ab" when it attaches.
     */
    override fun setSearchViewKeyword(keyword: String) {
        val command = SetSearchViewKeywordCommand(keyword)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSearchViewKeyword(keyword)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not declared in SearchView, so it reaches this class through BaseMvpView, as do the
     * progress, message, error and navigation methods.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries an Android View rather than a SearchView; ShowKeyboard1Command keeps the two apart.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboard1Command(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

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
     * Each inner command class replays one view method through apply when the view state
     * re-delivers queued commands; the first constructor argument is the tag and the second is the
     * strategy class.
     */
    inner class VibrateCommand : ViewCommand<SearchView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.vibrate()
        }
    }

    inner class ShowKeyboardCommand() : ViewCommand<SearchView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showKeyboard()
        }
    }

    inner class OnBackButtonPressedCommand() : ViewCommand<SearchView>("onBackButtonPressed", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.onBackButtonPressed()
        }
    }

    /**
     * Besides the two progress commands, this is the only command using AddToEndSingleStrategy, so
     * the last keyword set is what a re-created view shows.
     */
    inner class SetSearchViewKeywordCommand(val keyword: String) : ViewCommand<SearchView>("setSearchViewKeyword", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.setSearchViewKeyword(keyword)
        }
    }

    inner class OnKeywordChangedCommand(val keyword: String) : ViewCommand<SearchView>("onKeywordChanged", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.onKeywordChanged(keyword)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<SearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showError(error)
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand; its apply calls the Int overload because
     * error is typed Int.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<SearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<SearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<SearchView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand() : ViewCommand<SearchView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.hideKeyboard()
        }
    }

    /**
     * The stored view field shadows the apply parameter, so this.view passes the Android View,
     * while the parameter named view is the SearchView receiving the call.
     */
    inner class ShowKeyboard1Command(val view: View) : ViewCommand<SearchView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand are separate classes, so both can sit in the
     * queue at once. For example, after showProgress, hideProgress and showProgress, the queue
     * holds hide then show, and a re-attached view ends with progress shown.
     */
    inner class ShowProgressCommand() : ViewCommand<SearchView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() : ViewCommand<SearchView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.hideProgress()
        }
    }

    /**
     * Navigation calls are Skip commands, so a call made while no view is attached opens nothing
     * later.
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

    inner class OpenMainCommand() : ViewCommand<SearchView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.openMain()
        }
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

    inner class OpenAuthCommand() : ViewCommand<SearchView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.openAuth()
        }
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

    inner class OpenPreviewCommand() : ViewCommand<SearchView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.openPreview()
        }
    }


    /**
     * The Uri is captured in the command, but under SkipStrategy it is not kept past this call.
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

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<SearchView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.openTelegram(uri)
        }
    }


    /**
     * Follows the same record-then-dispatch sequence as openTelegram, passing the Uri unchanged to
     * each attached view.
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

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<SearchView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.openWhatsApp(uri)
        }
    }


    /**
     * Last of the Uri-based Skip commands; every attached view receives the same Uri instance.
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

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<SearchView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.openFacebook(uri)
        }
    }
}
