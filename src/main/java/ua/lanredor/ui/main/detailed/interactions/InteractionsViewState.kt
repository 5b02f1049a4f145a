/*
 * Relays InteractionsView calls from the presenter to the attached views and records each call as
 * a Moxy command. A view that attaches later can then be brought to the recorded state. Each
 * override wraps its arguments in an inner command object and gives it to
 * viewCommands.beforeApply, where the command's strategy queues or ignores it. If a view is
 * attached, the override then calls the same method on each one and finishes with afterApply. The
 * command classes at the bottom store the arguments and replay them through apply.
 * AddToEndSingleStrategy commands stay queued and are replayed, while SkipStrategy commands are
 * never queued.
 */
package ua.lanredor.ui.main.detailed.interactions

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem

/**
 * The presenter talks to this object instead of a real view. MvpViewState holds the attached views
 * and the command queue that is replayed to each view when it attaches.
 */
class `InteractionsView$$State` : MvpViewState<InteractionsView>(), InteractionsView {

    /**
     * Every override below follows this same order. Example: with no view attached,
     * showViewsCount("12") queues ShowViewsCountCommand("12") and returns, and a view that
     * attaches later is sent 12. A second call with "15" removes the queued "12" command and adds
     * the new one, so only 15 is replayed.
     */
    override fun showViewsCount(viewsCount: String) {
        val command = ShowViewsCountCommand(viewsCount)
        // This must run before the hasNotView check. Otherwise a call made while no view is
        // attached would never reach the queue and could not be replayed.
        viewCommands.beforeApply(command)

        // The early return skips afterApply. For the two strategies used here, that step does
        // nothing anyway.
        if (hasNotView()) return
        // More than one view can be attached at once, and each gets the same call with the same
        // argument.
        for (view in views) {
            view.showViewsCount(viewsCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showShareBtnClicks(shareBtnClicks: String) {
        val command = ShowShareBtnClicksCommand(shareBtnClicks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showShareBtnClicks(shareBtnClicks)
        }

        viewCommands.afterApply(command)
    }

    override fun showBuyBtnClicks(buyBtnClicks: String) {
        val command = ShowBuyBtnClicksCommand(buyBtnClicks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showBuyBtnClicks(buyBtnClicks)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Counter values arrive as String, so the view shows them exactly as passed, and the kept
     * command replays that same String.
     */
    override fun showAttendeesCount(attendeesCount: String) {
        val command = ShowAttendeesCountCommand(attendeesCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showAttendeesCount(attendeesCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showNewslettersCount(newslettersCount: String) {
        val command = ShowNewslettersCountCommand(newslettersCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showNewslettersCount(newslettersCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A newer registered count replaces the queued one, so a reattached view never sees an
     * outdated count before the current one.
     */
    override fun showRegisteredCount(registeredCount: String) {
        val command = ShowRegisteredCountCommand(registeredCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showRegisteredCount(registeredCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showCancelledCount(cancelledCount: String) {
        val command = ShowCancelledCountCommand(cancelledCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showCancelledCount(cancelledCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showPaidCount(paidCount: String) {
        val command = ShowPaidCountCommand(paidCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showPaidCount(paidCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showCheckedInCount(checkedInCount: String) {
        val command = ShowCheckedInCountCommand(checkedInCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showCheckedInCount(checkedInCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list goes into a single command. A later call replaces the whole queued list, so replay
     * never merges two lists.
     */
    override fun setupAvailableSeatsInfo(availableSeatsPerPrices: List<AvailableSeatsPerPriceItem>) {
        val command = SetupAvailableSeatsInfoCommand(availableSeatsPerPrices)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setupAvailableSeatsInfo(availableSeatsPerPrices)
        }

        viewCommands.afterApply(command)
    }

    override fun showAmountToBePaid(amountToBePaid: String) {
        val command = ShowAmountToBePaidCommand(amountToBePaid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showAmountToBePaid(amountToBePaid)
        }

        viewCommands.afterApply(command)
    }

    override fun showAmountPaid(amountPaid: String) {
        val command = ShowAmountPaidCommand(amountPaid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showAmountPaid(amountPaid)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no argument, so the kept command only records that the notice was requested and
     * repeats it for each view that attaches.
     */
    override fun showAmountPaidNotice() {
        val command = ShowAmountPaidNoticeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showAmountPaidNotice()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hide and show for a section are different command classes, so both can sit in the queue.
     * Because each call moves its own command to the end, replay runs them in order of their
     * latest call. Example: show, hide, show leaves the queue as hide then show, so a reattached
     * view ends with the section visible.
     */
    override fun hideRegistrationInfo() {
        val command = HideRegistrationInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hideRegistrationInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun showRegistrationInfo() {
        val command = ShowRegistrationInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showRegistrationInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same hide and show replay rule as the registration section, with the latest of
     * the two calls taking effect last.
     */
    override fun hideSeatsInfo() {
        val command = HideSeatsInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hideSeatsInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun showSeatsInfo() {
        val command = ShowSeatsInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showSeatsInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same rule for the payment section. A view that attaches after hidePaymentInfo
     * sees the section hidden, unless showPaymentInfo was called after it.
     */
    override fun hidePaymentInfo() {
        val command = HidePaymentInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hidePaymentInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun showPaymentInfo() {
        val command = ShowPaymentInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showPaymentInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The title is a resource id passed through unchanged. The replayed command carries the same
     * id, so the view resolves it again after recreation.
     */
    override fun showFirstMainImpressionTitle(title: Int) {
        val command = ShowFirstMainImpressionTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showFirstMainImpressionTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun showFirstMainImpressionSubtitle(subtitle: String) {
        val command = ShowFirstMainImpressionSubtitleCommand(subtitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showFirstMainImpressionSubtitle(subtitle)
        }

        viewCommands.afterApply(command)
    }

    override fun showSecondMainImpressionTitle(title: Int) {
        val command = ShowSecondMainImpressionTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showSecondMainImpressionTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun showSecondMainImpressionSubtitle(subtitle: String) {
        val command = ShowSecondMainImpressionSubtitleCommand(subtitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showSecondMainImpressionSubtitle(subtitle)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: the command is built only to pass through beforeApply, which does not keep
     * it. A request made while no view is attached is lost rather than delayed.
     */
    override fun openBlinkTicketingInfo(infoDetailsItem: InfoDetailsItem) {
        val command = OpenBlinkTicketingInfoCommand(infoDetailsItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.openBlinkTicketingInfo(infoDetailsItem)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Delivered only to the views attached now and never replayed, so the reviews screen is not
     * reopened after recreation. The rating values are passed along with the event id unchanged.
     */
    override fun openReviews(eventId: String, rating: Float, ratingsCount: Long, reviewsCount: Long) {
        val command = OpenReviewsCommand(eventId, rating, ratingsCount, reviewsCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.openReviews(eventId, rating, ratingsCount, reviewsCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three values travel in one command, so replay restores rating, ratings count and reviews
     * count together and never mixes values from different calls.
     */
    override fun showRating(rating: Float, ratingsCount: Long, reviewsCount: Long) {
        val command = ShowRatingCommand(rating, ratingsCount, reviewsCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showRating(rating, ratingsCount, reviewsCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowRatingCommand and HideRatingCommand are separate classes, so a reattached view runs
     * whichever was called last after the other one.
     */
    override fun hideRating() {
        val command = HideRatingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hideRating()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads get separate command classes, ShowErrorCommand and
     * ShowError1Command, which share the tag "showError". Neither is queued, so an error reported
     * while no view is attached is never shown.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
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
     * Like showError, showMessage has a String and an Int overload. Each has its own command
     * class, and neither is replayed.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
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
     * Not replayed, so a confirmation appears only on views attached at call time.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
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
     * The parameter is already named view, so the loop variable is mvpView to keep the Android
     * View argument from being shadowed inside the loop.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress follows the show and hide queue rule. Whichever of showProgress and hideProgress
     * came last is replayed last, so a reattached view ends in that state.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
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
     * openMain, openAuth and openPreview use SkipStrategy. Navigation is never repeated when a
     * view reattaches, and it is lost if no view is attached at call time.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(command)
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
     * The Uri goes to each attached view as given. Because the command is not queued, nothing
     * keeps the Uri after this call returns.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(command)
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
     * vibrate is a one-off effect: it reaches only the attached views and is never replayed.
     */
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
     * signOutUser is not kept, so a view that attaches after this call is not told to sign out by
     * replay.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Refreshing uses the kept strategy, unlike the navigation calls around it. A reattached view
     * is shown whichever of showRefreshing or hideRefreshing came last.
     */
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not kept, so scrolling to the top happens only on views attached now and is not repeated
     * after recreation.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores its call's arguments as fields, and apply calls the matching view
     * method with them during replay. The first constructor argument is the command's tag, and the
     * second is the strategy class that beforeApply uses.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<InteractionsView>("openExploreFragment", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openExploreFragment()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<InteractionsView>("scrollToTop", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.scrollToTop()
        }
    }

    /**
     * Kept in the queue. A newer showRefreshing removes this one and goes to the end, so at most
     * one of each class is queued.
     */
    inner class ShowRefreshingCommand : ViewCommand<InteractionsView>("showRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showRefreshing()
        }
    }

    inner class HideRefreshingCommand : ViewCommand<InteractionsView>("hideRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.hideRefreshing()
        }
    }

    inner class SignOutUserCommand : ViewCommand<InteractionsView>("signOutUser", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.signOutUser()
        }
    }

    inner class VibrateCommand : ViewCommand<InteractionsView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.vibrate()
        }
    }

    /**
     * The Uri field is fixed when the command is built. This class uses SkipStrategy, so apply is
     * reached only if something other than the queue calls it.
     */
    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<InteractionsView>("openFacebook", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openFacebook(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<InteractionsView>("openWhatsApp", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<InteractionsView>("openTelegram", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenPreviewCommand : ViewCommand<InteractionsView>("openPreview", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openPreview()
        }
    }

    inner class OpenAuthCommand : ViewCommand<InteractionsView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<InteractionsView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openMain()
        }
    }

    inner class HideProgressCommand : ViewCommand<InteractionsView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<InteractionsView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showProgress()
        }
    }

    /**
     * The field is also named view, so apply must write this.view to pass the stored Android View
     * rather than its InteractionsView parameter.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<InteractionsView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showKeyboard(this.view)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<InteractionsView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<InteractionsView>("showConfirmationMessage", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showConfirmationMessage(message)
        }
    }

    /**
     * The 1 in the name separates the Int overload's command from ShowMessageCommand. Both share
     * the tag "showMessage" and are distinct classes.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<InteractionsView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<InteractionsView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showMessage(message)
        }
    }

    /**
     * The Int overload of showError gets this class. It shares the tag "showError" with
     * ShowErrorCommand.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<InteractionsView>("showError", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showError(error)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<InteractionsView>("showError", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showError(error)
        }
    }

    inner class HideRatingCommand : ViewCommand<InteractionsView>("hideRating", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.hideRating()
        }
    }

    /**
     * The three rating values are primitives copied into fields when the command is built, so
     * replay shows the values from that call.
     */
    inner class ShowRatingCommand(val rating: Float, val ratingsCount: Long, val reviewsCount: Long) : ViewCommand<InteractionsView>("showRating", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showRating(rating, ratingsCount, reviewsCount)
        }
    }

    /**
     * Built only for beforeApply. SkipStrategy does not keep it, so apply runs only if the command
     * is applied directly.
     */
    inner class OpenReviewsCommand(val eventId: String, val rating: Float, val ratingsCount: Long, val reviewsCount: Long) : ViewCommand<InteractionsView>("openReviews", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openReviews(eventId, rating, ratingsCount, reviewsCount)
        }
    }

    inner class OpenBlinkTicketingInfoCommand(val infoDetailsItem: InfoDetailsItem) : ViewCommand<InteractionsView>("openBlinkTicketingInfo", SkipStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.openBlinkTicketingInfo(infoDetailsItem)
        }
    }

    /**
     * Replays the latest second subtitle. Its class differs from the title command, so the title
     * and subtitle are kept and replaced separately.
     */
    inner class ShowSecondMainImpressionSubtitleCommand(val subtitle: String) : ViewCommand<InteractionsView>("showSecondMainImpressionSubtitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showSecondMainImpressionSubtitle(subtitle)
        }
    }

    inner class ShowSecondMainImpressionTitleCommand(val title: Int) : ViewCommand<InteractionsView>("showSecondMainImpressionTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showSecondMainImpressionTitle(title)
        }
    }

    inner class ShowFirstMainImpressionSubtitleCommand(val subtitle: String) : ViewCommand<InteractionsView>("showFirstMainImpressionSubtitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showFirstMainImpressionSubtitle(subtitle)
        }
    }

    /**
     * Holds a resource id, not text, so replay resolves the string again for the new view.
     */
    inner class ShowFirstMainImpressionTitleCommand(val title: Int) : ViewCommand<InteractionsView>("showFirstMainImpressionTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showFirstMainImpressionTitle(title)
        }
    }

    /**
     * The paired show and hide command classes for each section are kept separately. Their order
     * in the queue, set by the latest call, decides the final visibility.
     */
    inner class ShowPaymentInfoCommand : ViewCommand<InteractionsView>("showPaymentInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showPaymentInfo()
        }
    }

    inner class HidePaymentInfoCommand : ViewCommand<InteractionsView>("hidePaymentInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.hidePaymentInfo()
        }
    }

    inner class ShowSeatsInfoCommand : ViewCommand<InteractionsView>("showSeatsInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showSeatsInfo()
        }
    }

    inner class HideSeatsInfoCommand : ViewCommand<InteractionsView>("hideSeatsInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.hideSeatsInfo()
        }
    }

    inner class ShowRegistrationInfoCommand : ViewCommand<InteractionsView>("showRegistrationInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showRegistrationInfo()
        }
    }

    inner class HideRegistrationInfoCommand : ViewCommand<InteractionsView>("hideRegistrationInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.hideRegistrationInfo()
        }
    }

    /**
     * Has no fields, so each replay repeats the same notice request.
     */
    inner class ShowAmountPaidNoticeCommand : ViewCommand<InteractionsView>("showAmountPaidNotice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showAmountPaidNotice()
        }
    }

    inner class ShowAmountPaidCommand(val amountPaid: String) : ViewCommand<InteractionsView>("showAmountPaid", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showAmountPaid(amountPaid)
        }
    }

    inner class ShowAmountToBePaidCommand(val amountToBePaid: String) : ViewCommand<InteractionsView>("showAmountToBePaid", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showAmountToBePaid(amountToBePaid)
        }
    }

    /**
     * The field holds the list passed to setupAvailableSeatsInfo, and apply hands that same list
     * to the view.
     */
    inner class SetupAvailableSeatsInfoCommand(val availableSeatsPerPrices: List<AvailableSeatsPerPriceItem>) : ViewCommand<InteractionsView>("setupAvailableSeatsInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.setupAvailableSeatsInfo(availableSeatsPerPrices)
        }
    }

    /**
     * Each counter command class stores its single String value and replays it unchanged.
     */
    inner class ShowCheckedInCountCommand(val checkedInCount: String) : ViewCommand<InteractionsView>("showCheckedInCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showCheckedInCount(checkedInCount)
        }
    }

    inner class ShowPaidCountCommand(val paidCount: String) : ViewCommand<InteractionsView>("showPaidCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showPaidCount(paidCount)
        }
    }

    inner class ShowCancelledCountCommand(val cancelledCount: String) : ViewCommand<InteractionsView>("showCancelledCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showCancelledCount(cancelledCount)
        }
    }

    inner class ShowRegisteredCountCommand(val registeredCount: String) : ViewCommand<InteractionsView>("showRegisteredCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showRegisteredCount(registeredCount)
        }
    }

    inner class ShowNewslettersCountCommand(val newslettersCount: String) : ViewCommand<InteractionsView>("showNewslettersCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showNewslettersCount(newslettersCount)
        }
    }

    inner class ShowAttendeesCountCommand(val attendeesCount: String) : ViewCommand<InteractionsView>("showAttendeesCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showAttendeesCount(attendeesCount)
        }
    }

    inner class ShowBuyBtnClicksCommand(val buyBtnClicks: String) : ViewCommand<InteractionsView>("showBuyBtnClicks", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showBuyBtnClicks(buyBtnClicks)
        }
    }

    inner class ShowShareBtnClicksCommand(val shareBtnClicks: String) : ViewCommand<InteractionsView>("showShareBtnClicks", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showShareBtnClicks(shareBtnClicks)
        }
    }

    /**
     * Like the other counter commands, it carries the count as a String. One queued instance at
     * most is replayed, and it holds the latest value.
     */
    inner class ShowViewsCountCommand(val viewsCount: String) : ViewCommand<InteractionsView>("showViewsCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InteractionsView) {
            view.showViewsCount(viewsCount)
        }
    }
}
