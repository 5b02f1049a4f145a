/*
 * Implements CreateEventImageView as a Moxy view state that presenters call in place of a real
 * view. Each method wraps its arguments in an inner ViewCommand and hands it to
 * viewCommands.beforeApply, so the command queue can store or drop it according to its strategy.
 * It then forwards the call to every attached view and reports back through afterApply. When no
 * view is attached, the call stops after queuing, and any commands kept in the queue are later
 * replayed to an attaching view through their apply methods. Methods inherited from the base
 * interfaces follow the same pattern as the image-specific ones.
 */
package ua.lanredor.ui.main.eventcreation.image

import android.net.Uri

import java.io.File

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Every override here keeps one order: build the command, call beforeApply, return early when
 * detached, fan out to the views, then call afterApply. Moving the early return above beforeApply
 * would stop calls made while detached from ever reaching the queue.
 */
class `CreateEventImageView$$State` : MvpViewState<CreateEventImageView>(), CreateEventImageView {
    /**
     * Holds the progress value so the queued command can replay it later. Its
     * AddToEndSingleStrategy lets the queue keep at most one command of this class.
     */
    inner class UpdateHorizontalProgressBarCommand constructor(
        val progress: Int
    ) : ViewCommand<CreateEventImageView>(
        "updateHorizontalProgressBar", AddToEndSingleStrategy::class.java
    ) {
        /**
         * Runs when a stored command is replayed to a view. It is not part of the direct call path
         * below, which calls the views itself.
         */
        override fun apply(view: CreateEventImageView) {
            view.updateHorizontalProgressBar(progress)
        }

    }

    /**
     * Worked case: with no view attached, calls with 30 and then 60 leave only the 60 command
     * queued, so a view attaching later receives 60 once.
     */
    override fun updateHorizontalProgressBar(progress: Int) {
        val updateHorizontalProgressBarCommand = UpdateHorizontalProgressBarCommand(progress)
        // Must run before the view check so that a call made while detached still reaches the
        // queue.
        viewCommands.beforeApply(updateHorizontalProgressBarCommand)
        // Returns with the command queued but not delivered, and afterApply is not reached in this
        // case.
        if (hasNotView())
            return
        // More than one view can be attached at once, and each one receives the same value.
        for (view in views) {
            view.updateHorizontalProgressBar(progress)
        }
        // Lets the queue strategy react after delivery, once every attached view has been called.
        viewCommands.afterApply(updateHorizontalProgressBarCommand)
    }

    inner class DisplayEventImageCommand constructor(
        val image: String
    ) : ViewCommand<CreateEventImageView>(
        "displayEventImage", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.displayEventImage(image)
        }

    }

    /**
     * The image string is passed through unchanged. Repeated calls keep only the latest
     * DisplayEventImageCommand queued, so a reattached view shows the last image set.
     */
    override fun displayEventImage(image: String) {
        val displayEventImageCommand = DisplayEventImageCommand(image)
        viewCommands.beforeApply(displayEventImageCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.displayEventImage(image)
        }
        viewCommands.afterApply(displayEventImageCommand)
    }

    inner class ChangeNextBtnAlphaCommand constructor(
        val alpha: Float
    ) : ViewCommand<CreateEventImageView>(
        "changeNextBtnAlpha", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.changeNextBtnAlpha(alpha)
        }

    }

    /**
     * Works like the progress bar: only the most recent alpha survives in the queue. For example,
     * 0.5 followed by 1.0 replays just 1.0.
     */
    override fun changeNextBtnAlpha(alpha: Float) {
        val changeNextBtnAlphaCommand = ChangeNextBtnAlphaCommand(alpha)
        viewCommands.beforeApply(changeNextBtnAlphaCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.changeNextBtnAlpha(alpha)
        }
        viewCommands.afterApply(changeNextBtnAlphaCommand)
    }

    /**
     * Carries no data. Under SkipStrategy the queue does not keep it, so its apply is never
     * reached through a replay.
     */
    inner class OpenImageExplorerCommand
        : ViewCommand<CreateEventImageView>(
        "openImageExplorer", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openImageExplorer()
        }

    }

    override fun openImageExplorer() {
        val openImageExplorerCommand = OpenImageExplorerCommand()
        viewCommands.beforeApply(openImageExplorerCommand)
        // For this one-shot command a call made while detached is simply lost: nothing was queued
        // and no view is called, so the explorer does not open later.
        if (hasNotView())
            return
        for (view in views) {
            view.openImageExplorer()
        }
        viewCommands.afterApply(openImageExplorerCommand)
    }

    /**
     * The command holds the same File object the caller passed. Because SkipStrategy keeps nothing
     * in the queue, a cropper request made with no view attached is dropped.
     */
    inner class OpenImageCropperCommand constructor(
        val file: File
    ) : ViewCommand<CreateEventImageView>(
        "openImageCropper", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openImageCropper(file)
        }

    }

    override fun openImageCropper(file: File) {
        val openImageCropperCommand = OpenImageCropperCommand(file)
        viewCommands.beforeApply(openImageCropperCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openImageCropper(file)
        }
        viewCommands.afterApply(openImageCropperCommand)
    }

    inner class OpenPricingFragmentCommand
        : ViewCommand<CreateEventImageView>(
        "openPricingFragment", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openPricingFragment()
        }

    }

    override fun openPricingFragment() {
        val openPricingFragmentCommand = OpenPricingFragmentCommand()
        viewCommands.beforeApply(openPricingFragmentCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openPricingFragment()
        }
        viewCommands.afterApply(openPricingFragmentCommand)
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag showError but are separate classes for
     * the String and Int overloads. Both use SkipStrategy, so neither is replayed.
     */
    inner class ShowErrorCommand constructor(
        val error: String
    ) : ViewCommand<CreateEventImageView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.showError(error)
        }

    }

    override fun showError(error: String) {
        val showError0Command = ShowErrorCommand(error)
        viewCommands.beforeApply(showError0Command)
        if (hasNotView())
            return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(showError0Command)
    }

    inner class ShowError1Command constructor(
        val error: Int
    ) : ViewCommand<CreateEventImageView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.showError(error)
        }

    }

    /**
     * The Int overload forwards the number unchanged to each view, and what that number means is
     * decided by the view.
     */
    override fun showError(error: Int) {
        val showError1Command = ShowError1Command(error)
        viewCommands.beforeApply(showError1Command)
        if (hasNotView())
            return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(showError1Command)
    }

    inner class ShowMessageCommand constructor(
        val message: String
    ) : ViewCommand<CreateEventImageView>(
        "showMessage", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.showMessage(message)
        }

    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * Mirrors the String message command with an Int payload. The two overloads need separate
     * command classes because each stores a value of a different type.
     */
    inner class ShowMessage1Command constructor(
        val message: Int
    ) : ViewCommand<CreateEventImageView>(
        "showMessage", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.showMessage(message)
        }

    }

    override fun showMessage(message: Int) {
        val showMessage1Command = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessage1Command)
        if (hasNotView())
            return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(showMessage1Command)
    }

    inner class ShowConfirmationMessageCommand constructor(
        val message: Int
    ) : ViewCommand<CreateEventImageView>(
        "showConfirmationMessage", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.showConfirmationMessage(message)
        }

    }

    override fun showConfirmationMessage(message: Int) {
        val showConfirmationMessageCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(showConfirmationMessageCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(showConfirmationMessageCommand)
    }

    inner class HideKeyboardCommand
        : ViewCommand<CreateEventImageView>(
        "hideKeyboard", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.hideKeyboard()
        }

    }

    /**
     * Takes no argument, so every HideKeyboardCommand is alike, and with SkipStrategy none is kept
     * for a view that attaches later.
     */
    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboardCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * The property is named view, and the apply parameter below shadows it, so apply has to use
     * this.view to pass the stored android View.
     */
    inner class ShowKeyboardCommand constructor(
        val view: android.view.View
    ) : ViewCommand<CreateEventImageView>(
        "showKeyboard", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.showKeyboard(this.view)
        }

    }

    override fun showKeyboard(view: android.view.View) {
        val showKeyboardCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(showKeyboardCommand)
        if (hasNotView())
            return
        // The loop variable is view2 because view already names the parameter being forwarded.
        for (view2 in views) {
            view2.showKeyboard(view)
        }
        viewCommands.afterApply(showKeyboardCommand)
    }

    /**
     * ShowProgressCommand and HideProgressCommand are different classes, so AddToEndSingleStrategy
     * does not make one replace the other.
     */
    inner class ShowProgressCommand
        : ViewCommand<CreateEventImageView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.showProgress()
        }

    }

    /**
     * Worked case while detached: show, hide, then show again leaves hide followed by show in the
     * queue, because the second show removes the first and appends itself. A view attaching later
     * therefore ends with progress shown.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(showProgressCommand)
    }

    inner class HideProgressCommand
        : ViewCommand<CreateEventImageView>(
        "hideProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.hideProgress()
        }

    }

    /**
     * A single hide after a show leaves both queued in that order, so a replay shows the progress
     * and then hides it.
     */
    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(hideProgressCommand)
    }

    inner class OpenMainCommand
        : ViewCommand<CreateEventImageView>(
        "openMain", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openMain()
        }

    }

    /**
     * Navigation requests such as this one use SkipStrategy and reach only the views attached at
     * the moment of the call.
     */
    override fun openMain() {
        val openMainCommand = OpenMainCommand()
        viewCommands.beforeApply(openMainCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(openMainCommand)
    }

    inner class OpenAuthCommand
        : ViewCommand<CreateEventImageView>(
        "openAuth", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openAuth()
        }

    }

    override fun openAuth() {
        val openAuthCommand = OpenAuthCommand()
        viewCommands.beforeApply(openAuthCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(openAuthCommand)
    }

    inner class OpenPreviewCommand
        : ViewCommand<CreateEventImageView>(
        "openPreview", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openPreview()
        }

    }

    override fun openPreview() {
        val openAuthCommand = OpenPreviewCommand()
        viewCommands.beforeApply(openAuthCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(openAuthCommand)
    }

    inner class OpenTelegramCommand constructor(
        val uri: Uri
    ) : ViewCommand<CreateEventImageView>(
        "openTelegram", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openTelegram(uri)
        }

    }

    /**
     * The Uri is forwarded as given to each view. Like the other two methods that take a Uri, this
     * one is not kept in the queue.
     */
    override fun openTelegram(uri: Uri) {
        val openTelegramCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(openTelegramCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(openTelegramCommand)
    }

    inner class OpenWhatsAppCommand constructor(
        val uri: Uri
    ) : ViewCommand<CreateEventImageView>(
        "openWhatsApp", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openWhatsApp(uri)
        }

    }

    override fun openWhatsApp(uri: Uri) {
        val openWhatsAppCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(openWhatsAppCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(openWhatsAppCommand)
    }

    inner class OpenFacebookCommand constructor(
        val uri: Uri
    ) : ViewCommand<CreateEventImageView>(
        "openFacebook", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openFacebook(uri)
        }

    }

    override fun openFacebook(uri: Uri) {
        val openFacebookCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(openFacebookCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(openFacebookCommand)
    }

    /**
     * Carries no data and is dropped when no view is attached.
     */
    inner class VibrateCommand
        : ViewCommand<CreateEventImageView>(
        "vibrate", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.vibrate()
        }

    }

    override fun vibrate() {
        val vibrateCommand = VibrateCommand()
        viewCommands.beforeApply(vibrateCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(vibrateCommand)
    }

    inner class OpenEventCreationCancellingConfirmationFragmentCommand
        : ViewCommand<CreateEventImageView>(
        "openEventCreationCancellingConfirmationFragment", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventImageView) {
            view.openEventCreationCancellingConfirmationFragment()
        }

    }

    /**
     * Not declared in CreateEventImageView itself but inherited through its base interfaces. It is
     * still queued and dispatched exactly like the screen's own commands.
     */
    override fun openEventCreationCancellingConfirmationFragment() {
        val openEventCreationCancellingConfirmationFragmentCommand = OpenEventCreationCancellingConfirmationFragmentCommand()
        viewCommands.beforeApply(openEventCreationCancellingConfirmationFragmentCommand)
        if (hasNotView())
            return
        for (view in views) {
            view.openEventCreationCancellingConfirmationFragment()
        }
        viewCommands.afterApply(openEventCreationCancellingConfirmationFragmentCommand)
    }
}
