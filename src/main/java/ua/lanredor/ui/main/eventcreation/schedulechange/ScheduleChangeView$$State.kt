/*
 * Records each call a presenter makes on the schedule-change screen as a Moxy command. It sends
 * each call at once to every attached view and keeps the commands needed to rebuild the screen
 * when a view attaches later. Each interface method builds its command and passes it to
 * viewCommands.beforeApply so the command's strategy can update the stored queue. It then returns
 * early if no view is attached, otherwise calls the same method on every view in views and finally
 * hands the command to afterApply. AddToEndSingleStrategy commands stay queued and are replayed
 * through apply(), while SkipStrategy commands reach only views attached at call time.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem

/**
 * Acts as both the view state and a ScheduleChangeView, so the presenter can call view methods on
 * it whether or not a real view is attached. The views set and the viewCommands queue both come
 * from MvpViewState.
 */
class `ScheduleChangeView$$State` : MvpViewState<ScheduleChangeView>(), ScheduleChangeView {
    /**
     * Tagged showEventTitle with AddToEndSingleStrategy, so a new title call removes any earlier
     * queued title command and is appended at the end. A view that attaches later therefore
     * receives only the latest title.
     */
    inner class ShowEventTitleCommand(val title: String) :
        ViewCommand<ScheduleChangeView>("showEventTitle", AddToEndSingleStrategy::class.java) {
        /**
         * Used during replay: when a view attaches, the stored command is applied to it with the
         * title captured at call time.
         */
        override fun apply(view: ScheduleChangeView) {
            view.showEventTitle(title)
        }
    }

    override fun showEventTitle(title: String) {
        val command = ShowEventTitleCommand(title)
        // Must run before the hasNotView check, because the queue is updated even while no view is
        // attached, which is what lets the title reach a view that attaches afterwards.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here, so afterApply is not called for this
        // command.
        if (hasNotView()) return
        // Attached views get the call directly; the stored command's apply() is used only when
        // replaying to a newly attached view.
        for (view in views) view.showEventTitle(title)
        // afterApply is the strategy's hook after views were called and is reached only when at
        // least one view is attached.
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched, so opening the add-item screen is delivered only to
     * views attached at the moment of the call and is never replayed.
     */
    inner class OpenAddScheduleItemFragmentCommand(val eventId: String) :
        ViewCommand<ScheduleChangeView>("openAddScheduleItemFragment", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openAddScheduleItemFragment(eventId)
        }
    }

    override fun openAddScheduleItemFragment(eventId: String) {
        val command = OpenAddScheduleItemFragmentCommand(eventId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openAddScheduleItemFragment(eventId)
        viewCommands.afterApply(command)
    }

    /**
     * Hide and show of the save text use different tags, so AddToEndSingleStrategy keeps at most
     * one of each in the queue, ordered by the latest call. After show, hide, show the queue holds
     * hide then show, and replay ends with the text shown.
     */
    inner class HideSaveTextCommand :
        ViewCommand<ScheduleChangeView>("hideSaveText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.hideSaveText()
        }
    }

    override fun hideSaveText() {
        val command = HideSaveTextCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideSaveText()
        viewCommands.afterApply(command)
    }

    inner class ShowSaveTextCommand :
        ViewCommand<ScheduleChangeView>("showSaveText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showSaveText()
        }
    }

    override fun showSaveText() {
        val command = ShowSaveTextCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSaveText()
        viewCommands.afterApply(command)
    }

    /**
     * The save progress bar pair follows the same rule as the save text pair: the tags differ, so
     * the later of the two calls is queued last and wins on replay.
     */
    inner class HideSaveProgressBarCommand :
        ViewCommand<ScheduleChangeView>("hideSaveProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.hideSaveProgressBar()
        }
    }

    override fun hideSaveProgressBar() {
        val command = HideSaveProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideSaveProgressBar()
        viewCommands.afterApply(command)
    }

    inner class ShowSaveProgressBarCommand :
        ViewCommand<ScheduleChangeView>("showSaveProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showSaveProgressBar()
        }
    }

    override fun showSaveProgressBar() {
        val command = ShowSaveProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSaveProgressBar()
        viewCommands.afterApply(command)
    }

    /**
     * Navigation is skipped rather than queued, so a view attached later is not navigated up
     * again.
     */
    inner class NavigateUpCommand :
        ViewCommand<ScheduleChangeView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.navigateUp()
        }
    }

    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.navigateUp()
        viewCommands.afterApply(command)
    }

    /**
     * Scroll commands carry the position exactly as given, with no range check here. Being
     * skipped, they do not scroll a view that attaches later.
     */
    inner class ScrollScheduleDatesToDatePositionCommand(val position: Int) :
        ViewCommand<ScheduleChangeView>(
            "scrollScheduleDatesToDatePosition",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ScheduleChangeView) {
            view.scrollScheduleDatesToDatePosition(position)
        }
    }

    override fun scrollScheduleDatesToDatePosition(position: Int) {
        val command = ScrollScheduleDatesToDatePositionCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.scrollScheduleDatesToDatePosition(position)
        viewCommands.afterApply(command)
    }

    inner class ScrollSchedulesToSchedulePositionCommand(val position: Int) :
        ViewCommand<ScheduleChangeView>(
            "scrollSchedulesToSchedulePosition",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ScheduleChangeView) {
            view.scrollSchedulesToSchedulePosition(position)
        }
    }

    override fun scrollSchedulesToSchedulePosition(position: Int) {
        val command = ScrollSchedulesToSchedulePositionCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.scrollSchedulesToSchedulePosition(position)
        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds this list reference and replays it as it stands. A new
     * setScheduleDates call replaces the queued command because the tag is the same.
     */
    inner class SetScheduleDatesCommand(val dates: List<ScheduleDateItem>) :
        ViewCommand<ScheduleChangeView>("setScheduleDates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.setScheduleDates(dates)
        }
    }

    override fun setScheduleDates(dates: List<ScheduleDateItem>) {
        val command = SetScheduleDatesCommand(dates)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setScheduleDates(dates)
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest chosen date, held as a Long, stays queued for replay.
     */
    inner class SetChosenDateCommand(val chosenDate: Long) :
        ViewCommand<ScheduleChangeView>("setChosenDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.setChosenDate(chosenDate)
        }
    }

    override fun setChosenDate(chosenDate: Long) {
        val command = SetChosenDateCommand(chosenDate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setChosenDate(chosenDate)
        viewCommands.afterApply(command)
    }

    /**
     * Like the dates, the latest schedules list replaces the earlier queued one and is replayed to
     * any view that attaches later.
     */
    inner class SetSchedulesCommand(val schedules: List<ScheduleItem>) :
        ViewCommand<ScheduleChangeView>("setSchedules", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.setSchedules(schedules)
        }
    }

    override fun setSchedules(schedules: List<ScheduleItem>) {
        val command = SetSchedulesCommand(schedules)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setSchedules(schedules)
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so the deletion showcase is not repeated when a view attaches afterwards.
     */
    inner class ShowcaseDeletionFunctionalityCommand :
        ViewCommand<ScheduleChangeView>(
            "showcaseDeletionFunctionality",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ScheduleChangeView) {
            view.showcaseDeletionFunctionality()
        }
    }

    override fun showcaseDeletionFunctionality() {
        val command = ShowcaseDeletionFunctionalityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showcaseDeletionFunctionality()
        viewCommands.afterApply(command)
    }

    /**
     * Delivered only to views attached at call time; with no view, the event id passed here is
     * dropped.
     */
    inner class SetEventChangeResultCommand(val eventId: String) :
        ViewCommand<ScheduleChangeView>("setEventChangeResult", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.setEventChangeResult(eventId)
        }
    }

    override fun setEventChangeResult(eventId: String) {
        val command = SetEventChangeResultCommand(eventId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setEventChangeResult(eventId)
        viewCommands.afterApply(command)
    }

    inner class OpenSaveNotifyFragmentCommand(val eventId: String) :
        ViewCommand<ScheduleChangeView>("openSaveNotifyFragment", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openSaveNotifyFragment(eventId)
        }
    }

    override fun openSaveNotifyFragment(eventId: String) {
        val command = OpenSaveNotifyFragmentCommand(eventId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openSaveNotifyFragment(eventId)
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of showError build separate command classes that share the tag
     * showError. Under SkipStrategy the tag does not affect the queue, and each class calls its
     * own overload in apply().
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<ScheduleChangeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showError(error)
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix only separates this Int overload's command class from the String one;
     * showMessage below uses the same pattern.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<ScheduleChangeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ScheduleChangeView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<ScheduleChangeView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * Confirmation messages take an Int and, being skipped, appear only on views attached when
     * called.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<ScheduleChangeView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showConfirmationMessage(message)
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand :
        ViewCommand<ScheduleChangeView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideKeyboard()
        viewCommands.afterApply(command)
    }

    /**
     * The field is named view, so inside apply() the parameter view is the screen and this.view is
     * the Android View passed for the keyboard.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<ScheduleChangeView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showKeyboard(this.view)
        }
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The loop variable is view1 because view already names the Android View parameter passed
        // to each screen.
        for (view1 in views) view1.showKeyboard(view)
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are queued under different tags, so the more recent of the two sits
     * last and decides the replayed state. The refreshing pair below works the same way.
     */
    inner class ShowProgressCommand :
        ViewCommand<ScheduleChangeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ScheduleChangeView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Screen switches such as main, auth and preview are skipped, so they never repeat when a view
     * reattaches.
     */
    inner class OpenMainCommand :
        ViewCommand<ScheduleChangeView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openMain()
        }
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openMain()
        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand :
        ViewCommand<ScheduleChangeView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openAuth()
        }
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openAuth()
        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand :
        ViewCommand<ScheduleChangeView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openPreview()
        }
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openPreview()
        viewCommands.afterApply(command)
    }

    /**
     * The Telegram, WhatsApp and Facebook commands each pass their Uri unchanged to the attached
     * views, and none of them is queued.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<ScheduleChangeView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openTelegram(uri)
        }
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openTelegram(uri)
        viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<ScheduleChangeView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openWhatsApp(uri)
        viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<ScheduleChangeView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openFacebook(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openFacebook(uri)
        viewCommands.afterApply(command)
    }

    /**
     * Vibration and sign-out are skipped, so neither fires again when a view attaches later.
     */
    inner class VibrateCommand :
        ViewCommand<ScheduleChangeView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.vibrate()
        }
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.vibrate()
        viewCommands.afterApply(command)
    }

    inner class SignOutUserCommand :
        ViewCommand<ScheduleChangeView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.signOutUser()
        }
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.signOutUser()
        viewCommands.afterApply(command)
    }

    /**
     * Hiding refreshing replaces only an earlier hideRefreshing command in the queue, not a queued
     * showRefreshing.
     */
    inner class HideRefreshingCommand :
        ViewCommand<ScheduleChangeView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.hideRefreshing()
        }
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideRefreshing()
        viewCommands.afterApply(command)
    }

    inner class ShowRefreshingCommand :
        ViewCommand<ScheduleChangeView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.showRefreshing()
        }
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showRefreshing()
        viewCommands.afterApply(command)
    }

    /**
     * Scrolling to top and opening explore are skipped, reaching only views attached at call time.
     */
    inner class ScrollToTopCommand :
        ViewCommand<ScheduleChangeView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.scrollToTop()
        viewCommands.afterApply(command)
    }

    inner class OpenExploreFragmentCommand :
        ViewCommand<ScheduleChangeView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ScheduleChangeView) {
            view.openExploreFragment()
        }
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openExploreFragment()
        viewCommands.afterApply(command)
    }
}
