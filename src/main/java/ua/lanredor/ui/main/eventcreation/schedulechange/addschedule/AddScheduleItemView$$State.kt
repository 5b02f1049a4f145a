/*
 * Records each call the presenter makes on the add-schedule-item screen as a command object and
 * forwards it to every attached view, so the screen can be rebuilt after its view detaches and
 * reattaches. Every interface method takes the same path: build a command holding the arguments,
 * pass it to viewCommands.beforeApply so its strategy can update the stored queue, return early if
 * no view is attached, otherwise call the same method on each view, then call
 * viewCommands.afterApply. Commands built with AddToEndSingleStrategy stay in the queue, at most
 * one per command class, and are replayed in queue order to a view that attaches later.
 * SkipStrategy commands are never stored, so they are lost if no view is attached when they are
 * issued. For the methods declared on AddScheduleItemView, the strategy given to each command is
 * the same one annotated there.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.request.events.SavingSchedule

// Moxy locates the view state by the "$$State" suffix of the view interface name
class `AddScheduleItemView$$State` : MvpViewState<AddScheduleItemView>(), AddScheduleItemView {
    /**
     * The Int overload is wrapped in ShowError1Command and the String overload in
     * ShowErrorCommand. Both use SkipStrategy, so an error raised while no view is attached is
     * dropped rather than shown on reattach.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        // beforeApply runs before the view check so that a storing strategy can queue the command
        // even when no view is attached. For SkipStrategy this call leaves the queue as it was.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here and skips afterApply, so nothing is
        // delivered now. Only a command that beforeApply already queued can reach a view later.
        if (hasNotView()) return
        // Every attached view gets the call, not only the first one.
        views.forEach { it.showError(error) }
        // afterApply runs only after at least one view has received the call. Neither strategy
        // used in this class changes the queue at this point.
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload goes through ShowMessage1Command, a different class from the String
     * overload's ShowMessageCommand. Both are SkipStrategy, so a message is shown only to views
     * attached at the moment of the call.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest alpha. For example, calling with 0.5f and then
     * 1f leaves a single command holding 1f in the queue, so a view that attaches afterwards is
     * set to 1f only.
     */
    inner class ChangeSaveBtnAlphaCommand(val alpha: Float) :
        ViewCommand<AddScheduleItemView>("changeSaveBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.changeSaveBtnAlpha(alpha)
        }
    }

    override fun changeSaveBtnAlpha(alpha: Float) {
        val command = ChangeSaveBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeSaveBtnAlpha(alpha) }
        viewCommands.afterApply(command)
    }

    /**
     * HideDescriptionErrorCommand and ShowDescriptionErrorCommand are distinct classes, so one of
     * each can sit in the queue at the same time. On replay, whichever of the two was called last
     * runs last and decides what the view shows.
     */
    override fun hideDescriptionError() {
        val command = HideDescriptionErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideDescriptionError() }
        viewCommands.afterApply(command)
    }

    override fun hideEndTimeError() {
        val command = HideEndTimeErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideEndTimeError() }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: a keyboard hide issued while detached is not kept, and a reattached view is
     * not told to hide its keyboard again.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * ShowProgress and HideProgress are both AddToEndSingle. Calling show and then hide queues
     * [Show, Hide], and a replay ends hidden. A further show moves Show to the end, giving [Hide,
     * Show], so the replay ends with the progress showing.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    override fun hideStartTimeError() {
        val command = HideStartTimeErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideStartTimeError() }
        viewCommands.afterApply(command)
    }

    override fun hideTitleError() {
        val command = HideTitleErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideTitleError() }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls here (navigateUp, openAuth, openMain, openPreview, openExploreFragment) use
     * SkipStrategy. They run once on the views attached at that moment and are never repeated
     * after a reattach.
     */
    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.navigateUp() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAuth() }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri reaches each attached view unchanged. The Telegram and WhatsApp methods below take
     * the same SkipStrategy path.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPreview() }
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    override fun requestSaveTextAlphaCheck() {
        val command = RequestSaveTextAlphaCheckCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.requestSaveTextAlphaCheck() }
        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scrollToTop() }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the date part and the hours part as separate strings. AddToEndSingleStrategy keeps
     * only the latest pair, so a reattached view sees the most recent end time and none of the
     * earlier ones.
     */
    inner class SetEndTimeEditTextCommand(val endTimeDatePart: String, val endTimeHoursPart: String) :
        ViewCommand<AddScheduleItemView>("setEndTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.setEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
    }

    override fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        val command = SetEndTimeEditTextCommand(endTimeDatePart, endTimeHoursPart)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setEndTimeEditText(endTimeDatePart, endTimeHoursPart) }
        viewCommands.afterApply(command)
    }

    /**
     * This is a separate class from SetEndTimeEditTextCommand, so a hint and a text value for the
     * end time can both stay queued and are replayed independently of each other.
     */
    inner class SetHintToEndTimeEditTextCommand(val endTimeDatePart: String, val endTimeHoursPart: String) :
        ViewCommand<AddScheduleItemView>("setHintToEndTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.setHintToEndTimeEditText(endTimeDatePart, endTimeHoursPart)
        }
    }

    override fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        val command = SetHintToEndTimeEditTextCommand(endTimeDatePart, endTimeHoursPart)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setHintToEndTimeEditText(endTimeDatePart, endTimeHoursPart) }
        viewCommands.afterApply(command)
    }

    inner class SetHintToStartTimeEditTextCommand(val startTimeDatePart: String, val startTimeHoursPart: String) :
        ViewCommand<AddScheduleItemView>("setHintToStartTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.setHintToStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
    }

    override fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        val command = SetHintToStartTimeEditTextCommand(startTimeDatePart, startTimeHoursPart)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setHintToStartTimeEditText(startTimeDatePart, startTimeHoursPart) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: the event id and schedule reach only the views attached at the moment of the
     * call. With no view attached the result is not stored and is never delivered.
     */
    inner class SetScheduleResultCommand(val eventId: String, val schedule: SavingSchedule) :
        ViewCommand<AddScheduleItemView>("setScheduleResult", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.setScheduleResult(eventId, schedule)
        }
    }

    override fun setScheduleResult(eventId: String, schedule: SavingSchedule) {
        val command = SetScheduleResultCommand(eventId, schedule)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setScheduleResult(eventId, schedule) }
        viewCommands.afterApply(command)
    }

    inner class SetStartTimeEditTextCommand(val startTimeDatePart: String, val startTimeHoursPart: String) :
        ViewCommand<AddScheduleItemView>("setStartTimeEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.setStartTimeEditText(startTimeDatePart, startTimeHoursPart)
        }
    }

    override fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        val command = SetStartTimeEditTextCommand(startTimeDatePart, startTimeHoursPart)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setStartTimeEditText(startTimeDatePart, startTimeHoursPart) }
        viewCommands.afterApply(command)
    }

    /**
     * The Int message is passed through as it is. SkipStrategy means the confirmation is not shown
     * again after a reattach.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<AddScheduleItemView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * A new description error replaces any queued ShowDescriptionErrorCommand. For example,
     * calling with error a and then error b leaves only b to replay.
     */
    inner class ShowDescriptionErrorCommand(val error: Int) :
        ViewCommand<AddScheduleItemView>("showDescriptionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showDescriptionError(error)
        }
    }

    override fun showDescriptionError(error: Int) {
        val command = ShowDescriptionErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDescriptionError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowEndTimeErrorCommand(val error: Int) :
        ViewCommand<AddScheduleItemView>("showEndTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showEndTimeError(error)
        }
    }

    override fun showEndTimeError(error: Int) {
        val command = ShowEndTimeErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEndTimeError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy, so a picker opened once is not reopened when the view reattaches. Start and
     * end pickers behave the same way.
     */
    inner class ShowEndTimePickerCommand :
        ViewCommand<AddScheduleItemView>("showEndTimePicker", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showEndTimePicker()
        }
    }

    override fun showEndTimePicker() {
        val command = ShowEndTimePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEndTimePicker() }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores an Android View in a property named view, which clashes with the
     * parameter name of apply.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<AddScheduleItemView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            // Inside apply, the bare name view refers to the MVP view parameter, so this.view is
            // needed to reach the Android View stored in the command.
            view.showKeyboard(this.view)
        }
    }

    /**
     * The same Android View instance is handed to every attached view.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with HideProgressCommand. Each class is kept at most once in the queue, and the replay
     * order follows which of the two was called last.
     */
    inner class ShowProgressCommand :
        ViewCommand<AddScheduleItemView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with HideRefreshingCommand in the same way that the progress commands pair with each
     * other.
     */
    inner class ShowRefreshingCommand :
        ViewCommand<AddScheduleItemView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showRefreshing()
        }
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * The newest start-time error replaces any earlier one in the queue. A later
     * hideStartTimeError is queued as its own command after it.
     */
    inner class ShowStartTimeErrorCommand(val error: Int) :
        ViewCommand<AddScheduleItemView>("showStartTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showStartTimeError(error)
        }
    }

    override fun showStartTimeError(error: Int) {
        val command = ShowStartTimeErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStartTimeError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowStartTimePickerCommand :
        ViewCommand<AddScheduleItemView>("showStartTimePicker", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showStartTimePicker()
        }
    }

    override fun showStartTimePicker() {
        val command = ShowStartTimePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStartTimePicker() }
        viewCommands.afterApply(command)
    }

    /**
     * Worked case: showTitleError(a), then hideTitleError(), then showTitleError(b) leaves the
     * queue as [HideTitleError, ShowTitleError(b)]. A reattached view is cleared first and then
     * shows b.
     */
    inner class ShowTitleErrorCommand(val error: Int) :
        ViewCommand<AddScheduleItemView>("showTitleError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showTitleError(error)
        }
    }

    override fun showTitleError(error: Int) {
        val command = ShowTitleErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTitleError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: sign-out runs only on the views attached when it is issued and is never
     * replayed.
     */
    inner class SignOutUserCommand :
        ViewCommand<AddScheduleItemView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.signOutUser()
        }
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.signOutUser() }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy, so a vibration happens only once and is never repeated on reattach.
     */
    inner class VibrateCommand :
        ViewCommand<AddScheduleItemView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.vibrate()
        }
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.vibrate() }
        viewCommands.afterApply(command)
    }

    /**
     * No arguments. It is not stored, so a check requested while no view is attached never runs.
     */
    inner class RequestSaveTextAlphaCheckCommand :
        ViewCommand<AddScheduleItemView>("requestSaveTextAlphaCheck", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.requestSaveTextAlphaCheck()
        }
    }

    /**
     * SkipStrategy keeps navigateUp from popping the screen a second time when a view reattaches.
     */
    inner class NavigateUpCommand :
        ViewCommand<AddScheduleItemView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.navigateUp()
        }
    }

    /**
     * Carries the Uri given to openTelegram. Nothing is stored, so the link opens only if a view
     * is attached.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<AddScheduleItemView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<AddScheduleItemView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<AddScheduleItemView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.openFacebook(uri)
        }
    }

    /**
     * No arguments and not stored, so the preview opens only on views that are currently attached.
     */
    inner class OpenPreviewCommand :
        ViewCommand<AddScheduleItemView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.openPreview()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<AddScheduleItemView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<AddScheduleItemView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.openMain()
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<AddScheduleItemView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.scrollToTop()
        }
    }

    /**
     * Uses SkipStrategy like the other open commands, so the explore screen is opened at most once
     * per call.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<AddScheduleItemView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.openExploreFragment()
        }
    }

    /**
     * Has no arguments, so at most one instance is ever queued. It stays queued next to any
     * ShowTitleErrorCommand rather than removing it.
     */
    inner class HideTitleErrorCommand :
        ViewCommand<AddScheduleItemView>("hideTitleError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.hideTitleError()
        }
    }

    inner class HideDescriptionErrorCommand :
        ViewCommand<AddScheduleItemView>("hideDescriptionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.hideDescriptionError()
        }
    }

    /**
     * Queued independently of ShowStartTimeErrorCommand. The replay order of the two follows the
     * order of their last calls.
     */
    inner class HideStartTimeErrorCommand :
        ViewCommand<AddScheduleItemView>("hideStartTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.hideStartTimeError()
        }
    }

    inner class HideEndTimeErrorCommand :
        ViewCommand<AddScheduleItemView>("hideEndTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.hideEndTimeError()
        }
    }

    /**
     * Shares the tag "showError" with ShowError1Command. AddToEndSingleStrategy tells commands
     * apart by class rather than by tag, and both of these use SkipStrategy in any case.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<AddScheduleItemView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showError(error)
        }
    }

    /**
     * Wraps the Int overload of showError. The suffix 1 only keeps its class name distinct from
     * the String version.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<AddScheduleItemView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AddScheduleItemView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showMessage(message)
        }
    }

    /**
     * Wraps the Int overload of showMessage and shares the tag "showMessage" with
     * ShowMessageCommand.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<AddScheduleItemView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.showMessage(message)
        }
    }

    /**
     * SkipStrategy, unlike the progress and refreshing hide commands, which are queued.
     */
    inner class HideKeyboardCommand :
        ViewCommand<AddScheduleItemView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.hideKeyboard()
        }
    }

    /**
     * Queued with AddToEndSingleStrategy, so a reattached view can be returned to the hidden state
     * if this was the last progress call.
     */
    inner class HideProgressCommand :
        ViewCommand<AddScheduleItemView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.hideProgress()
        }
    }

    /**
     * A replay ends hidden only when this ran after the last showRefreshing.
     */
    inner class HideRefreshingCommand :
        ViewCommand<AddScheduleItemView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddScheduleItemView) {
            view.hideRefreshing()
        }
    }
}
