/*
 * Routes every call on the continue-event-creation screen through Moxy commands, so presenter
 * calls work whether or not a view is attached. Each override wraps its arguments in an inner
 * ViewCommand and lets the command queue's strategy record or discard it through beforeApply. It
 * then forwards the call to every attached view and signals afterApply. The inner command classes
 * hold the captured arguments and repeat the call in apply when Moxy restores state to a newly
 * attached view. Only the two progress commands use a queue-keeping strategy; every other command
 * uses SkipStrategy.
 */
package ua.lanredor.ui.main.eventcreation.continueeventcreation

import android.net.Uri
import android.view.View

import androidx.annotation.StringRes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenters call this object in place of the real view. Because the class is not abstract, a
 * method added to the view contract will not compile here until it gets an override, and that
 * override needs its own command class following the same pattern.
 */
class ContinueEventCreationViewState : MvpViewState<ContinueEventCreationView>(), ContinueEventCreationView {
    /**
     * The command reaches beforeApply before the attach check, so with AddToEndSingleStrategy it
     * stays queued even while no view is attached, and a view that attaches later still receives
     * the hide.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        // beforeApply must come before delivery: it lets the command's strategy put it into, or
        // keep it out of, the queue that Moxy replays to views that attach later.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here. afterApply is then not called, and the
        // command survives only if its strategy kept it in beforeApply.
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            // views holds the currently attached views, and each one is cast back to the screen
            // interface; an element of another type would throw ClassCastException.
            view = iterator.next() as ContinueEventCreationView
            view.hideProgress()
        }

        // Reached only after the call was delivered to at least one attached view, giving the
        // strategy its post-delivery step.
        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so a request made while no view is attached is dropped and never
     * replayed.
     */
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openCreateEventFragment() {
        val command = OpenCreateEventFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.openCreateEventFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is captured in the command before the attach check, but the skip strategy discards
     * that command rather than replaying it.
     */
    override fun openFacebook(link: Uri) {
        val command = OpenFacebookCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.openFacebook(link)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the main screen is skipped, not queued, so a detached screen never performs it
     * later.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped like the other navigation commands; a preview request made while detached is lost.
     */
    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as openFacebook, with the link passed unchanged to each attached view.
     */
    override fun openTelegram(link: Uri) {
        val command = OpenTelegramCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.openTelegram(link)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(link: Uri) {
        val command = OpenWhatsAppCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.openWhatsApp(link)
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is the Android View to focus, so the loop variable is renamed view1 to avoid
     * shadowing it. The two types differ, so mixing them up would not compile.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view1: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view1 = iterator.next() as ContinueEventCreationView
            view1.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept by AddToEndSingleStrategy like hideProgress, so a reattached screen gets the last
     * progress state replayed. The two are separate command classes and can both sit in the queue,
     * so their order decides the result: show then hide leaves both queued, and the replay ends
     * hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Skipped when detached, so a vibration requested while the screen is not attached never
     * happens later.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }
    /**
     * The String and Int overloads need separate command classes, ShowErrorCommand and
     * ShowError1Command, because a nested class name can be declared only once. Both use the tag
     * showError.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Mirrors showError: ShowMessageCommand and ShowMessage1Command split the two overloads under
     * one tag.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped when detached; a keyboard that is hidden later is not affected by an earlier call.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        var view: ContinueEventCreationView
        val iterator: Iterator<*> = views.iterator()
        while (iterator.hasNext()) {
            view = iterator.next() as ContinueEventCreationView
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Each command class only stores what its call needs and repeats that call in apply. The
     * string is the command tag and matches the method name.
     */
    inner class OpenCreateEventFragmentCommand :
        ViewCommand<ContinueEventCreationView>("openCreateEventFragment", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.openCreateEventFragment()
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<ContinueEventCreationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
        ViewCommand<ContinueEventCreationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ContinueEventCreationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<ContinueEventCreationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(@StringRes val message: Int) :
        ViewCommand<ContinueEventCreationView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ContinueEventCreationView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.hideKeyboard()
        }
    }

    /**
     * Inside apply, the parameter named view shadows this property, so this.view is needed to pass
     * the stored Android View rather than the screen.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<ContinueEventCreationView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * One of only two commands using AddToEndSingleStrategy, which keeps it queued for views that
     * attach later.
     */
    inner class ShowProgressCommand :
        ViewCommand<ContinueEventCreationView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ContinueEventCreationView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<ContinueEventCreationView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<ContinueEventCreationView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<ContinueEventCreationView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.openPreview()
        }
    }

    /**
     * The Uri commands store the link as uri, while the matching view-state methods name it link;
     * the object is the same one passed in.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<ContinueEventCreationView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<ContinueEventCreationView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<ContinueEventCreationView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<ContinueEventCreationView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ContinueEventCreationView) {
            view.vibrate()
        }
    }
}
