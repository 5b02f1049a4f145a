/*
 * Drives the price step of event creation. On first attach it fills the progress bar, it asks the
 * view to read both price pages and then picks the page to show, and it logs which price page the
 * user opens.
 */
package ua.lanredor.ui.main.eventcreation.price

import moxy.InjectViewState
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.utils.Analytics

/**
 * Is responsible for handling CreateEventPrice business logic coordinating and interacting with view layer
 */
@InjectViewState
class CreateEventPricePresenter(private val analytics: Analytics) : BaseMvpPresenter<CreateEventPriceView>(), BaseEventCreationCancellingPresenter {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.updateHorizontalProgressBar(EVENT_CREATION_PRICE_STEP_PROGRESS)
    }

    override fun cancelEventCreationClicked() {
        viewState.hideKeyboard()
        viewState.openEventCreationCancellingConfirmationFragment()
    }

    fun checkCurrentPricingState() {
        viewState.checkCurrentPricingState()
    }

    fun checkPricingViewPagerPosition(paidPriceInfo: List<SavingPrice>?, freePriceInfo: List<SavingPrice>?) {
        // Paid wins when both pages have price info; for example, paid null and free non-null
        // gives position 1, and both null falls back to position 0.
        val viewPagerPosition = when {
            paidPriceInfo != null -> CreateEventPriceAdapter.Companion.PriceType.PAID.position
            freePriceInfo != null -> CreateEventPriceAdapter.Companion.PriceType.FREE.position
            else -> CreateEventPriceAdapter.Companion.PriceType.PAID.position
        }

        viewState.setViewPagerPosition(viewPagerPosition)
    }

    fun pageSelected(page: Int) {
        // Positions other than the two PriceType positions log nothing.
        when (page) {
            CreateEventPriceAdapter.Companion.PriceType.PAID.position -> analytics.logEvent("Paid Entrance Clicked", mapOf("provider" to "creation"))
            CreateEventPriceAdapter.Companion.PriceType.FREE.position -> analytics.logEvent("Free Event Clicked", mapOf("provider" to "creation"))
        }
    }

    companion object {
        /**
         * Passed as the progress bar value for this step on the first view attach.
         */
        private const val EVENT_CREATION_PRICE_STEP_PROGRESS = 100
    }
}
