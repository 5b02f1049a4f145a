/*
 * Declares the screen contract for event interaction figures: counters, payment amounts, seat
 * availability, rating and the visibility of each section, plus two screen-opening actions. Each
 * method's Moxy strategy annotation decides what happens to a call. With AddToEndSingleStrategy
 * the call is kept and replayed to a view that attaches later. With SkipStrategy it reaches only
 * the views attached at call time.
 */
package ua.lanredor.ui.main.detailed.interactions

import androidx.annotation.StringRes
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem

/**
 * Extends the two shared base contracts, so the state class below must also relay the inherited
 * calls such as showError, showProgress and openMain.
 */
interface InteractionsView : BaseMvpView, BaseMainFlowView {

    /**
     * Takes a string resource id rather than text. The view resolves it, and the latest id is the
     * one replayed after the view is recreated.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFirstMainImpressionTitle(@StringRes title: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFirstMainImpressionSubtitle(subtitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSecondMainImpressionTitle(@StringRes title: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSecondMainImpressionSubtitle(subtitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCancelledCount(cancelledCount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaidCount(paidCount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCheckedInCount(checkedInCount: String)

    /**
     * The whole list is sent in one call, so a newer call replaces the kept list instead of adding
     * to it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupAvailableSeatsInfo(availableSeatsPerPrices: List<AvailableSeatsPerPriceItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNewslettersCount(newslettersCount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegisteredCount(registeredCount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBuyBtnClicks(buyBtnClicks: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShareBtnClicks(shareBtnClicks: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAmountToBePaid(amountToBePaid: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAmountPaid(amountPaid: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAmountPaidNotice()

    /**
     * Hide and show are separate calls with separate kept commands. The most recent of the pair
     * decides what a recreated view shows.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRegistrationInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegistrationInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSeatsInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSeatsInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePaymentInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAttendeesCount(attendeesCount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showViewsCount(viewsCount: String)

    /**
     * Not kept for replay, so recreating the view does not open the reviews screen a second time.
     * A call made while no view is attached is dropped.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openReviews(eventId: String, rating: Float, ratingsCount: Long, reviewsCount: Long)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRating(rating: Float, ratingsCount: Long, reviewsCount: Long)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRating()

    @StateStrategyType(SkipStrategy::class)
    fun openBlinkTicketingInfo(infoDetailsItem: InfoDetailsItem)

}
