/*
 * Declares the calls the price-adding presenter makes on its sheet, on top of the shared base view
 * contracts, and tags each call with the strategy that its command class in the state class passes
 * to its constructor. SkipStrategy marks one-off actions such as delivering results, opening
 * dialogs and dismissing, which must not be replayed. AddToEndSingleStrategy marks display state
 * that a re-attached view should get back in its latest form.
 */
package ua.lanredor.ui.main.eventcreation.price.add

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingPrice

interface AddPriceBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun clearFragmentResultListener()

    @StateStrategyType(SkipStrategy::class)
    fun setFragmentResultListener()

    @StateStrategyType(SkipStrategy::class)
    fun setAddTicketResult(price: SavingPrice)

    @StateStrategyType(SkipStrategy::class)
    fun openFeeInfoDialog()

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

    /**
     * A strategy changed here must also be changed in the command class of the same name in the
     * state class, which passes its strategy explicitly.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeCreateEventBtnAlpha(alpha: Float)

    @StateStrategyType(SkipStrategy::class)
    fun saveEventCreationStateInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSaveButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showClearCurrencyIcon()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showArrowCurrencyIcon()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTitleCounterAmount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPricingError(error: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePricingError()

    @StateStrategyType(SkipStrategy::class)
    fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double)

    /**
     * The values arrive as ready-to-show strings, except includeFeeInPrice.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayPriceInfo(title: String, price: String, currency: String, seatsLimit: String,
                          seatsPerAttendeeLimit: String, includeFeeInPrice: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun openCurrenciesDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayFeeInformation(price: String, fee: String, attendeePay: String)

    @StateStrategyType(SkipStrategy::class)
    fun bindBlinkServiceState()

    @StateStrategyType(SkipStrategy::class)
    fun bindOtherServiceState()
}
