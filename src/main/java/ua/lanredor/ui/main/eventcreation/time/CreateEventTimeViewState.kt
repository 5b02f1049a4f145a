/*
 * Passes each CreateEventTimeView call from the presenter to the attached views and records it in
 * Moxy's command queue. Each method wraps its arguments in an inner ViewCommand and hands it to
 * viewCommands.beforeApply, where the strategy stores or ignores it. The method then returns early
 * when no view is attached; otherwise it calls the same method on every attached view and finishes
 * with afterApply. Stored commands are later replayed through apply on views that attach, so the
 * argument values kept in each command are what a restored screen shows. AddToEndSingleStrategy
 * keeps only the latest command of a kind, and SkipStrategy commands are never stored for replay.
 */
package ua.lanredor.ui.main.eventcreation.time

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The class implements the view interface itself, so the presenter can hold it as its view. The
 * inherited views collection holds the currently attached view instances that each method loops
 * over.
 */
class `CreateEventTimeView$$State` : MvpViewState<CreateEventTimeView>(), CreateEventTimeView {

    /**
     * The command holds the error value so the same call can be repeated on a view that attaches
     * later. apply is the entry point the replay uses.
     */
    inner class ShowStartTimeErrorCommand(val error: Int) : ViewCommand<CreateEventTimeView>("showStartTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showStartTimeError(error)
        }
    }

    /**
     * Every method below follows this same order. beforeApply must run before the early return;
     * otherwise a call made while no view is attached would leave nothing to replay. For example,
     * an error shown during a configuration change is stored here and applied again when the new
     * view attaches.
     */
    override fun  showStartTimeError(error: Int) {
        val command = ShowStartTimeErrorCommand(error)
        viewCommands.beforeApply(command)

        // With no view attached, the method stops here and afterApply is skipped. Only what
        // beforeApply saved survives.
        if (hasNotView()) return

        for (view in views) {
            view.showStartTimeError(error)
        }

        // afterApply runs only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    /**
     * This command holds no data. Replaying it clears the start time error on a view that attaches
     * after the hide.
     */
    inner class HideStartTimeErrorCommand : ViewCommand<CreateEventTimeView>("hideStartTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.hideStartTimeError()
        }
    }

    /**
     * Show and hide are separate command kinds, so each keeps its own latest instance. A view that
     * attaches after a show followed by a hide gets both in the order they were added, which
     * leaves the error hidden.
     */
    override fun  hideStartTimeError() {
        val command = HideStartTimeErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideStartTimeError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the end time counterpart of the start time error command. Its stored error replaces
     * any earlier one of the same kind.
     */
    inner class ShowEndTimeErrorCommand(val error: Int) : ViewCommand<CreateEventTimeView>("showEndTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showEndTimeError(error)
        }
    }

    override fun  showEndTimeError(error: Int) {
        val command = ShowEndTimeErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEndTimeError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replaying this after a stored end time error, in queue order, leaves a restored view with no
     * end time error shown.
     */
    inner class HideEndTimeErrorCommand : ViewCommand<CreateEventTimeView>("hideEndTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.hideEndTimeError()
        }
    }

    override fun  hideEndTimeError() {
        val command = HideEndTimeErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEndTimeError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent progress value is kept. A view that attaches after updates of 20 and
     * then 40 is restored straight to 40.
     */
    inner class UpdateHorizontalProgressBarCommand(val progress: Int) : ViewCommand<CreateEventTimeView>("updateHorizontalProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.updateHorizontalProgressBar(progress)
        }
    }

    override fun updateHorizontalProgressBar(progress: Int) {
        val command = UpdateHorizontalProgressBarCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateHorizontalProgressBar(progress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation uses SkipStrategy, so it is never stored and a view that attaches later does not
     * navigate again.
     */
    inner class OpenCategoriesChoosingFragmentCommand : ViewCommand<CreateEventTimeView>("openCategoriesChoosingFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openCategoriesChoosingFragment()
        }
    }

    /**
     * If no view is attached when this runs, the navigation is dropped rather than deferred.
     */
    override fun openCategoriesChoosingFragment() {
        val command = OpenCategoriesChoosingFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openCategoriesChoosingFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Picker requests are Skip commands, so a recreated screen does not reopen a picker that was
     * already shown.
     */
    inner class ShowStartTimePickerCommand : ViewCommand<CreateEventTimeView>("showStartTimePicker", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showStartTimePicker()
        }
    }

    override fun showStartTimePicker() {
        val command = ShowStartTimePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showStartTimePicker()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The end picker works like the start picker: it reaches only views attached at call time.
     */
    inner class ShowEndTimePickerCommand : ViewCommand<CreateEventTimeView>("showEndTimePicker", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showEndTimePicker()
        }
    }

    override fun showEndTimePicker() {
        val command = ShowEndTimePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEndTimePicker()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps both text parts together so the hint is restored as one pair. A later call
     * replaces the whole stored pair.
     */
    inner class SetHintToStartTimeEditTextCommand(val startTimeDatePart: String, val startTimeHoursPart: String) : ViewCommand<CreateEventTimeView>("setHintToStartTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.setHintToStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
    }

    override fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        val command = SetHintToStartTimeEditTextCommand(startTimeDatePart, startTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setHintToStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the end time hint pair, stored apart from the start time hint so each side restores
     * independently.
     */
    inner class SetHintToEndTimeEditTextCommand(val endTimeDatePart: String, val endTimeHoursPart: String) : ViewCommand<CreateEventTimeView>("setHintToEndTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.setHintToEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
    }

    override fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        val command = SetHintToEndTimeEditTextCommand(endTimeDatePart, endTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setHintToEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Setting the text and setting the hint are different command kinds, so a restored view can
     * receive both, each with its latest values.
     */
    inner class SetStartTimeEditTextCommand(val startTimeDatePart: String, val startTimeHoursPart: String) : ViewCommand<CreateEventTimeView>("setStartTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.setStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
    }

    override fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        val command = SetStartTimeEditTextCommand(startTimeDatePart, startTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last end time date and hours parts are replayed. Earlier values of this kind are
     * discarded by the strategy.
     */
    inner class SetEndTimeEditTextCommand(val endTimeDatePart: String, val endTimeHoursPart: String) : ViewCommand<CreateEventTimeView>("setEndTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.setEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
    }

    override fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        val command = SetEndTimeEditTextCommand(endTimeDatePart, endTimeHoursPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The alpha value is passed through unchanged. Only the last value set is replayed to a view
     * that attaches later.
     */
    inner class ChangeNextBtnAlphaCommand(val alpha: Float) : ViewCommand<CreateEventTimeView>("changeNextBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.changeNextBtnAlpha(alpha)
        }
    }

    override fun changeNextBtnAlpha(alpha: Float) {
        val command = ChangeNextBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.changeNextBtnAlpha(alpha)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The methods from here on come from the base interfaces. All use SkipStrategy except the
     * progress show and hide pair.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventTimeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showError(error)
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command shares the showError tag with the String overload but is its own class, which
     * is what lets apply call the Int overload.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventTimeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A text message sent while no view is attached is not kept and never appears.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventTimeView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the Int overload of showMessage. It shares the showMessage tag but is a separate
     * command class.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventTimeView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A confirmation message requested while no view is attached is lost rather than queued.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreateEventTimeView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hiding the keyboard is not replayed, so a recreated screen is not affected by an earlier
     * hide.
     */
    inner class HideKeyboardCommand : ViewCommand<CreateEventTimeView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The property named view holds the Android View passed in. apply reads it as this.view
     * because its own parameter, also named view, is the screen view.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreateEventTimeView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showKeyboard(this.view)
        }
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // The loop variable is renamed so that the parameter view stays the Android View handed to
        // every attached view.
        for (view1 in views) {
            view1.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide use AddToEndSingleStrategy, so a view that attaches later is given
     * the latest progress state of each kind.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventTimeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The hide command is stored separately from the show command, so replaying both in queue
     * order settles the final progress visibility.
     */
    inner class HideProgressCommand : ViewCommand<CreateEventTimeView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * openMain, openAuth and openPreview are Skip commands. They act only on views attached at
     * call time.
     */
    inner class OpenMainCommand : ViewCommand<CreateEventTimeView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openMain()
        }
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand : ViewCommand<CreateEventTimeView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openAuth()
        }
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand : ViewCommand<CreateEventTimeView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openPreview()
        }
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is passed unchanged to each attached view. Like the other open calls, it is not kept
     * for replay.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventTimeView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openTelegram(uri)
        }
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command works the same way as openTelegram, carrying its Uri only to views attached
     * now.
     */
    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventTimeView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command also forwards its Uri unchanged and is dropped when no view is attached.
     */
    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventTimeView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openFacebook(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Vibration is a one-time effect and is never replayed to a view that attaches later.
     */
    inner class VibrateCommand : ViewCommand<CreateEventTimeView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.vibrate()
        }
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This opens the cancel confirmation screen only on views attached now; the request is not
     * queued for later views.
     */
    inner class OpenEventCreationCancellingConfirmationFragmentCommand : ViewCommand<CreateEventTimeView>("openEventCreationCancellingConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventTimeView) {
            view.openEventCreationCancellingConfirmationFragment()
        }
    }

    override fun openEventCreationCancellingConfirmationFragment() {
        val command = OpenEventCreationCancellingConfirmationFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEventCreationCancellingConfirmationFragment()
        }

        viewCommands.afterApply(command)
    }
}
