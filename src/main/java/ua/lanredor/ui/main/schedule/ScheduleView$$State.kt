/*
 * Records each ScheduleView call a presenter makes as a Moxy command and forwards it to every
 * attached view, so that a view attaching later can be brought up to date. Each override builds
 * its command, lets the command's strategy update the stored queue through
 * viewCommands.beforeApply, returns early when no view is attached, calls the same method on all
 * attached views, then runs afterApply. Commands built with AddToEndSingleStrategy stay in the
 * queue for replay, keeping only the latest of each command class, while SkipStrategy commands
 * reach only views attached at the time of the call.
 */
package ua.lanredor.ui.main.schedule

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem

// Moxy locates the view state by this exact class name
class `ScheduleView$$State` :
        MvpViewState<ScheduleView>(), ScheduleView {

    /**
     * The same four steps repeat in every override below; only the command class and its arguments
     * differ.
     */
    override fun setEventTitle(title: String) {
        val command = SetEventTitleCommand(title)
        // beforeApply must come before the early return, so a title set while no view is attached
        // still enters the queue and is replayed when one attaches; with AddToEndSingleStrategy
        // any earlier SetEventTitleCommand is removed first, so two calls leave only the newer
        // title.
        viewCommands.beforeApply(command)

        // hasNotView() is true when no view is attached; then nothing is delivered and afterApply
        // is not reached either.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly with the original argument, not through
        // command.apply.
        views.forEach { it.setEventTitle(title) }

        // afterApply runs only after delivery, giving the strategy a chance to change the queue
        // once the views have seen the command.
        viewCommands.afterApply(command)
    }

    /**
     * HideEventTitleCommand is a different class from SetEventTitleCommand, so
     * AddToEndSingleStrategy keeps both; after setEventTitle("A") then hideEventTitle(), a newly
     * attached view replays both in that order, setting and then hiding the title.
     */
    override fun hideEventTitle() {
        val command = HideEventTitleCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideEventTitle() }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same list object the presenter passed, with no copy made here, so a
     * replay delivers that object; an empty list is queued like any other.
     */
    override fun setScheduleDates(dates: List<ScheduleDateItem>) {
        val command = SetScheduleDatesCommand(dates)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setScheduleDates(dates) }

        viewCommands.afterApply(command)
    }

    /**
     * Example: setChosenDate(5) then setChosenDate(9) while detached leaves one
     * SetChosenDateCommand holding 9, so an attaching view gets setChosenDate(9) once.
     */
    override fun setChosenDate(chosenDate: Long) {
        val command = SetChosenDateCommand(chosenDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setChosenDate(chosenDate) }

        viewCommands.afterApply(command)
    }

    /**
     * The latest schedule list is kept for replay alongside the latest dates and chosen date, each
     * under its own command class, so none of them replaces another.
     */
    override fun setSchedules(schedules: List<ScheduleItem>) {
        val command = SetSchedulesCommand(schedules)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setSchedules(schedules) }

        viewCommands.afterApply(command)
    }




    /**
     * Error and message commands use SkipStrategy: a call made while no view is attached is
     * dropped, and none is replayed to a view that attaches later.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload needs its own command class, ShowError1Command, because both overloads
     * share the name showError.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Same flow as the String form, with its own class ShowMessage1Command.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showConfirmationMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Keyboard commands are delivered live only; a view that attaches later does not get them from
     * this state.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(command)
    }

    /**
     * ShowProgressCommand and HideProgressCommand are separate classes, and AddToEndSingleStrategy
     * removes the old entry of a class and appends the new one at the end; show, hide, show gives
     * [Show], then [Show, Hide], then [Hide, Show], so replay ends with progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls use SkipStrategy, so a navigation issued while no view is attached is lost
     * rather than repeated on the next attach.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMain() }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openAuth() }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openPreview() }

        viewCommands.afterApply(command)
    }

    /**
     * The three messenger-opening calls carry a Uri and, like the other Skip commands, reach only
     * the views attached at the time of the call.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openTelegram(uri) }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openWhatsApp(uri) }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFacebook(uri) }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.vibrate() }

        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.signOutUser() }

        viewCommands.afterApply(command)
    }

    /**
     * Refreshing follows the same two-class pattern as progress: whichever of show and hide was
     * called last ends up last in the queue, so a replay leaves the indicator as that call set it.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideRefreshing() }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showRefreshing() }

        viewCommands.afterApply(command)
    }

    /**
     * Scrolling is a one-off action delivered live and not replayed.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.scrollToTop() }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openExploreFragment() }

        viewCommands.afterApply(command)
    }


    /**
     * Each nested command holds the call's arguments and in apply repeats the call on one view,
     * which is how Moxy replays the queue to a view that attaches; the string is the command's
     * tag, and the class literal picks the strategy that beforeApply and afterApply use.
     */
    inner class SetEventTitleCommand(val title: String) :
            ViewCommand<ScheduleView>("setEventTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.setEventTitle(title)
        }
    }

    inner class HideEventTitleCommand :
            ViewCommand<ScheduleView>("hideEventTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.hideEventTitle()
        }
    }

    inner class SetScheduleDatesCommand(val dates: List<ScheduleDateItem>) :
            ViewCommand<ScheduleView>("setScheduleDates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.setScheduleDates(dates)
        }
    }

    inner class SetChosenDateCommand(val chosenDate: Long) :
            ViewCommand<ScheduleView>("setChosenDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.setChosenDate(chosenDate)
        }
    }

    inner class SetSchedulesCommand(val schedules: List<ScheduleItem>) :
            ViewCommand<ScheduleView>("setSchedules", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.setSchedules(schedules)
        }
    }





    /**
     * ShowErrorCommand and ShowError1Command share the tag "showError", but with SkipStrategy
     * neither is stored, so the shared tag never makes one replace the other.
     */
    inner class ShowErrorCommand(val error: String) :
            ViewCommand<ScheduleView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
            ViewCommand<ScheduleView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ScheduleView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
            ViewCommand<ScheduleView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
            ViewCommand<ScheduleView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
            ViewCommand<ScheduleView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.hideKeyboard()
        }
    }

    inner class ShowKeyboardCommand(val view: View) :
            ViewCommand<ScheduleView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            // Inside apply the parameter named view is the ScheduleView, so this.view is needed to
            // reach the stored Android View; without this. the call would pass the ScheduleView
            // and not compile.
            view.showKeyboard(this.view)
        }
    }

    inner class ShowProgressCommand :
            ViewCommand<ScheduleView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
            ViewCommand<ScheduleView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
            ViewCommand<ScheduleView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
            ViewCommand<ScheduleView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
            ViewCommand<ScheduleView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
            ViewCommand<ScheduleView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
            ViewCommand<ScheduleView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
            ViewCommand<ScheduleView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
            ViewCommand<ScheduleView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
            ViewCommand<ScheduleView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.signOutUser()
        }
    }

    inner class HideRefreshingCommand :
            ViewCommand<ScheduleView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
            ViewCommand<ScheduleView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand :
            ViewCommand<ScheduleView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand :
            ViewCommand<ScheduleView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.openExploreFragment()
        }
    }
}
