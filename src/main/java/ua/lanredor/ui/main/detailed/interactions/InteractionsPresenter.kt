/*
 * Loads interaction statistics for one saving event and pushes counts, registration, seat,
 * payment, payout and rating sections to the Moxy view state. onFirstViewAttach starts
 * loadInteractions, which collects the interactor's flow. Each success is mapped through
 * interactionDto into interactionsLoaded, and each failure goes to checkFailure. The last item
 * that matches the event is kept in a field so reviewsBtnClicked can pass its rating figures. Each
 * accepted item also launches a separate coroutine that formats its payout sums.
 */
package ua.lanredor.ui.main.detailed.interactions

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.response.events.interaction.InteractionItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.round

@InjectViewState
class InteractionsPresenter(
    private val event: SavingEvent,
    private val analytics: Analytics,
    private val currenciesInteractor: CurrenciesInteractor,
    private val eventsInteractor: EventsInteractor,
    private val interactionDto: (interaction: Interaction) -> InteractionItem
) : BaseMvpPresenter<InteractionsView>() {

    /**
     * Holds the last item whose eventId matched the event. It stays null until the first match, so
     * reviewsBtnClicked falls back to zeros.
     */
    private var interactions: InteractionItem? = null

    private fun checkFailure(failure: Failure) {
        // An authorization failure signs the user out, and every other failure shows one generic
        // error message.
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    private fun interactionsLoaded(interactions: InteractionItem) {
        // Items for any other event id are dropped, leaving both the view and the stored item
        // unchanged.
        if (event.eventId == interactions.eventId) {
            this.interactions = interactions
            with(interactions) {
                // Inside the with block, this.interactions is the item's own views count field,
                // not the presenter's stored item.
                viewState.showViewsCount(this.interactions.toString())
                viewState.showBuyBtnClicks(tickets.toString())
                viewState.showShareBtnClicks(shares.toString())
                viewState.showAttendeesCount(this.interests.toString())
                viewState.showNewslettersCount(newsletters.toString())
                viewState.showRegisteredCount(registeredUsers.toString())
                viewState.showCancelledCount(cancelledUsers.toString())
                viewState.showPaidCount(paidUsers.toString())
                viewState.showCheckedInCount(checkedInUsers.toString())
                viewState.setupAvailableSeatsInfo(availableSeats?.availableSeatsPerPrice ?: listOf())

                showPaymentsInfo(this)

                // Only here are the registration, seats and payment sections considered. The else
                // branch hides all three.
                if (!event.registrationFormId.isNullOrEmpty()) { // This is a signup event
                    viewState.showRegistrationInfo()

                    viewState.showFirstMainImpressionTitle(R.string.event_stats_registrations)
                    viewState.showFirstMainImpressionSubtitle(registeredUsers.toString())

                    // Views is set as the default second headline, and the paid branch below
                    // overwrites it with the tickets title and the paid users count.
                    viewState.showSecondMainImpressionTitle(R.string.views)
                    viewState.showSecondMainImpressionSubtitle(this.interactions.toString())

                    // Seats info
                    if (!availableSeats?.availableSeatsPerPrice.isNullOrEmpty()) {
                        viewState.showSeatsInfo()
                    } else {
                        viewState.hideSeatsInfo()
                    }

                    // Paid only when every price has service payments enabled
                    val paidSignup = event.prices?.all { it.servicePaymentsEnabled == true } == true
                    // Because all returns true on an empty list, a non-null empty prices list
                    // counts as paid, while null prices counts as free.
                    if (paidSignup) { // +Payment - event is paid
                        viewState.showPaymentInfo()

                        viewState.showSecondMainImpressionTitle(R.string.event_stats_tickets)
                        viewState.showSecondMainImpressionSubtitle(paidUsers.toString())
                    } else { // -Payment - signup is free
                        viewState.hidePaymentInfo()
                    }
                } else {
                    viewState.hideRegistrationInfo()
                    viewState.hideSeatsInfo()
                    viewState.hidePaymentInfo()
                }

                // The rating section appears only when ratingsCount is non-zero.
                if (ratingsCount != 0L) {
                    viewState.showRating(rating, ratingsCount, reviewsCount)
                } else {
                    viewState.hideRating()
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the payout texts may reach the view after the synchronous
     * sections above.
     */
    private fun showPaymentsInfo(interactions: InteractionItem) {
        launch {
            var toBePaid = String.EMPTY
            var paid = String.EMPTY

            // Each sum is rounded to two places with its currency appended directly. The ", "
            // separator is added only once the string already holds an entry, so there is no
            // leading comma.
            interactions.payoutEligibleSums.forEach { item ->
                val separator = if (toBePaid.isNotEmpty()) ", " else String.EMPTY
                toBePaid += "$separator${item.amount.round(2)}${item.amountCurrency}"
            }
            interactions.payoutSentSums.forEach { item ->
                val separator = if (paid.isNotEmpty()) ", " else String.EMPTY
                paid += "$separator${item.amount.round(2)}${item.amountCurrency}"
            }

            // With no eligible sums, a zero amount in the event price's currency is shown instead
            // of an empty text.
            val amountToBePaid = toBePaid.ifEmpty { "0.0 ${event.price?.priceCurrency}" }
            viewState.showAmountToBePaid(amountToBePaid)

            // Sent sums are listed when any exist; otherwise the view shows a notice in their
            // place.
            if (interactions.payoutSentSums.isNotEmpty()) {
                viewState.showAmountPaid(paid)
            } else {
                viewState.showAmountPaidNotice()
            }
        }
    }

    /**
     * A null isRefreshing shows the progress indicator, and any non-null value skips it. Progress
     * is hidden on every emission regardless.
     */
    fun loadInteractions(isRefreshing: Boolean? = null) {
        launch {
            if (isRefreshing == null) {
                viewState.showProgress()
            }
            // collectLatest cancels the handling of an earlier emission when a newer one arrives.
            // A null eventId is requested as an empty string.
            eventsInteractor.loadEventInteractions(event.eventId ?: String.EMPTY).collectLatest { result ->
                viewState.hideProgress()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> interactionsLoaded(interactionDto(result.b))
                }

            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadInteractions()
        // The stats screen opening is logged once per first view attach, alongside the initial
        // load.
        analytics.logEvent("Event Stats Open", mapOf("eventId" to (event.eventId ?: String.EMPTY)))
    }

    /**
     * Builds a fixed info card with three sub-items and hands it to the view. It does not depend
     * on any loaded data.
     */
    fun paymentsInfoBtnClicked() {
        analytics.logEvent("Blink Tickets Info Clicked", mapOf("provider" to "statistics"))
        val blinkInfo = InfoDetailsItem(
            R.drawable.ic_ticket_blink_big,
            R.drawable.image_btn_purple_white_bg,
            R.string.blink_tickets_sale,
            R.string.blink_tickets_sale_description,
            listOf(
                InfoDetailsItem(
                    R.drawable.ic_community,
                    R.drawable.image_btn_orange_bg,
                    R.string.community_tickets_title,
                    R.string.community_tickets_subtitle
                ),
                InfoDetailsItem(
                    R.drawable.ic_earn,
                    R.drawable.image_btn_purple_bg,
                    R.string.earn_tickets_title,
                    R.string.earn_tickets_subtitle
                ),
                InfoDetailsItem(
                    R.drawable.ic_secure,
                    R.drawable.image_btn_pink_bg,
                    R.string.secure_tickets_title,
                    R.string.secure_tickets_subtitle
                ),
            )
        )
        viewState.openBlinkTicketingInfo(blinkInfo)
    }

    /**
     * Passes the stored rating figures, or zeros if no matching item has loaded yet.
     */
    fun reviewsBtnClicked() {
        viewState.openReviews(
            event.eventId ?: String.EMPTY,
            interactions?.rating ?: 0F,
            interactions?.ratingsCount ?: 0L,
            interactions?.reviewsCount ?: 0L,
        )
    }
}
