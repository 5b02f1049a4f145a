/*
 * Buffers and forwards each call on CreateEventDescriptionView to the attached views through
 * Moxy's view state. Each override wraps its arguments in a ViewCommand and lets the command's
 * strategy update the shared viewCommands queue through beforeApply. It then calls the same method
 * on every attached view and ends with afterApply. Commands with AddToEndSingleStrategy stay
 * queued, so a view that attaches later is brought up to date when Moxy replays the queue.
 * SkipStrategy commands are not queued and reach only the views attached at call time.
 */
package ua.lanredor.ui.main.eventcreation.description

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the CreateEventDescriptionView that a presenter talks to; the views set and the
 * viewCommands queue come from MvpViewState and are shared by all the overrides below.
 */
class `CreateEventDescriptionView$$State` : MvpViewState<CreateEventDescriptionView>(), CreateEventDescriptionView {
    override fun showError(error: Int) {
        // The integer overload gets its own ShowError1Command class, separate from
        // ShowErrorCommand for the string overload, though both carry the tag "showError".
        this.ShowError1Command(error).apply {
            // beforeApply runs before the hasNotView check so the strategy can record the command
            // even when no view is attached; under SkipStrategy nothing is kept.
            viewCommands.beforeApply(this)

            // Because apply is inline, this return leaves showError itself and not just the apply
            // block, so with no attached view both the loop and afterApply are skipped.
            if (hasNotView()) return

            // Each attached view gets the call directly here; the command object matters only for
            // what the strategy keeps in the queue.
            for (view in views) {
                view.showError(error)
            }

            // afterApply gives the strategy its second hook, and it is reached only after every
            // attached view has been updated.
            viewCommands.afterApply(this)
        }
    }

    override fun showKeyboard() {
        // This follows the same sequence as showError; ShowKeyboardCommand uses SkipStrategy, so a
        // view that attaches later never sees this call.
        this.ShowKeyboardCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showKeyboard()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: Int) {
        // The integer message overload uses ShowMessage1Command, kept apart from the string
        // overload's ShowMessageCommand, and both are skipped rather than queued.
        this.ShowMessage1Command(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showMessage(message)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showError(error: String) {
        this.ShowErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showError(error)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The loop variable is named view1 because view already names the Android View parameter that
     * has to be passed through to each MVP view.
     */
    override fun showKeyboard(view: View) {
        this.ShowKeyboard1Command(view).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view1 in views) {
                view1.showKeyboard(view)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        this.ShowMessageCommand(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showMessage(message)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The alpha is captured as a Float in the command, and with AddToEndSingleStrategy repeated
     * calls leave only the latest value queued; calls with 0.5 then 1.0 while detached mean a
     * reattaching view receives 1.0.
     */
    override fun changeNextBtnAlpha(alpha: Float) {
        this.ChangeNextBtnAlphaCommand(alpha).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.changeNextBtnAlpha(alpha)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Hiding and showing the description error are separate command classes, so each replaces only
     * its own earlier entry and both may stay queued; replay runs them in queue order, leaving the
     * view as the last of them set it.
     */
    override fun hideDescriptionError() {
        this.HideDescriptionErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.hideDescriptionError()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        this.HideKeyboardCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.hideKeyboard()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Example: showProgress, hideProgress, showProgress while detached leaves the queue as hide
     * then show, because the second show removes the first; replay ends with the progress visible.
     */
    override fun hideProgress() {
        this.HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.hideProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Navigation calls such as this one use SkipStrategy, so they are delivered once to the views
     * attached now and are not repeated after a view is recreated.
     */
    override fun openAuth() {
        this.OpenAuthCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openAuth()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openEventCreationCancellingConfirmationFragment() {
        this.OpenEventCreationCancellingConfirmationFragmentCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openEventCreationCancellingConfirmationFragment()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The Uri is forwarded unchanged to each attached view; as a skipped command it is not kept
     * for later views.
     */
    override fun openFacebook(uri: Uri) {
        this.OpenFacebookCommand(uri).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openFacebook(uri)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openLocationChoosingFragment() {
        this.OpenLocationChoosingFragmentCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openLocationChoosingFragment()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openMain() {
        this.OpenMainCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openMain()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openPreview() {
        this.OpenPreviewCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openPreview()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openTelegram(uri: Uri) {
        this.OpenTelegramCommand(uri).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openTelegram(uri)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        this.OpenWhatsAppCommand(uri).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.openWhatsApp(uri)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * requestDescriptionCheck is not queued, so a check requested while no view is attached does
     * not reach any view.
     */
    override fun requestDescriptionCheck() {
        this.RequestDescriptionCheckCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.requestDescriptionCheck()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        this.ShowConfirmationMessageCommand(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showConfirmationMessage(message)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The description string is captured as passed, and a later call replaces the queued one, so a
     * reattached view shows only the newest text.
     */
    override fun showDescription(description: String) {
        this.ShowDescriptionCommand(description).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showDescription(description)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showDescriptionError(error: Int) {
        this.ShowDescriptionErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showDescriptionError(error)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        this.ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.showProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Example: counts 5 then 12 sent while detached leave one
     * UpdateDescriptionCounterAmountCommand in the queue, holding 12.
     */
    override fun updateDescriptionCounterAmount(count: Int) {
        this.UpdateDescriptionCounterAmountCommand(count).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.updateDescriptionCounterAmount(count)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Progress values follow the same single-entry rule as the counter, so only the most recent
     * value is replayed.
     */
    override fun updateHorizontalProgressBar(progress: Int) {
        this.UpdateHorizontalProgressBarCommand(progress).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.updateHorizontalProgressBar(progress)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun vibrate() {
        this.VibrateCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            for (view in views) {
                view.vibrate()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Each inner class below binds one view method to a tag and a strategy class; apply is what
     * Moxy invokes on a view when it replays a queued command.
     */
    inner class RequestDescriptionCheckCommand :  ViewCommand<CreateEventDescriptionView>("requestDescriptionCheck", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.requestDescriptionCheck()
        }
    }

    /**
     * count is stored as a val so the replay passes the value given at call time.
     */
    inner class UpdateDescriptionCounterAmountCommand(val count: Int) : ViewCommand<CreateEventDescriptionView>("updateDescriptionCounterAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.updateDescriptionCounterAmount(count)
        }
    }

    inner class ShowDescriptionErrorCommand(val error: Int) : ViewCommand<CreateEventDescriptionView>("showDescriptionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showDescriptionError(error)
        }
    }

    inner class HideDescriptionErrorCommand : ViewCommand<CreateEventDescriptionView>("hideDescriptionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.hideDescriptionError()
        }
    }

    inner class UpdateHorizontalProgressBarCommand(val progress: Int) : ViewCommand<CreateEventDescriptionView>("updateHorizontalProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.updateHorizontalProgressBar(progress)
        }
    }

    inner class ShowDescriptionCommand(val description: String) : ViewCommand<CreateEventDescriptionView>("showDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showDescription(description)
        }
    }

    inner class ChangeNextBtnAlphaCommand(val alpha: Float) : ViewCommand<CreateEventDescriptionView>("changeNextBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.changeNextBtnAlpha(alpha)
        }
    }

    inner class OpenLocationChoosingFragmentCommand : ViewCommand<CreateEventDescriptionView>("openLocationChoosingFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openLocationChoosingFragment()
        }
    }

    inner class ShowKeyboardCommand : ViewCommand<CreateEventDescriptionView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showKeyboard()
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag "showError" but stay distinct classes,
     * one for each overload.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventDescriptionView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventDescriptionView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventDescriptionView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventDescriptionView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreateEventDescriptionView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CreateEventDescriptionView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.hideKeyboard()
        }
    }

    /**
     * The constructor property is named view and holds an Android View, while apply's parameter of
     * the same name is the MVP view.
     */
    inner class ShowKeyboard1Command(val view: View) : ViewCommand<CreateEventDescriptionView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            // Inside apply the bare name view refers to the parameter, so this.view is needed to
            // reach the stored Android View.
            view.showKeyboard(this.view)
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand are separate classes, so each one only replaces
     * its own earlier entry; see the replay example at hideProgress.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventDescriptionView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CreateEventDescriptionView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<CreateEventDescriptionView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CreateEventDescriptionView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<CreateEventDescriptionView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openPreview()
        }
    }

    /**
     * Like the WhatsApp and Facebook commands, this one keeps its Uri only for the immediate
     * forward, since SkipStrategy does not queue it.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventDescriptionView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventDescriptionView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventDescriptionView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Vibration is a one-off effect, and SkipStrategy keeps it from firing again when a view
     * reattaches.
     */
    inner class VibrateCommand : ViewCommand<CreateEventDescriptionView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.vibrate()
        }
    }

    inner class OpenEventCreationCancellingConfirmationFragmentCommand : ViewCommand<CreateEventDescriptionView>("openEventCreationCancellingConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventDescriptionView) {
            view.openEventCreationCancellingConfirmationFragment()
        }
    }
}
