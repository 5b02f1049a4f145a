/*
 * Declares the screen contract for pricing a paid event. A presenter drives navigation, button
 * state, the price list and link errors through these calls. Each Moxy strategy annotation decides
 * whether a call is kept and replayed for a view that attaches later.
 */
package ua.lanredor.ui.main.eventcreation.price.paid

import androidx.annotation.StringRes
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.utils.enums.PricePickingState

interface CreateEventPaidView : BaseMvpView, BaseMainFlowView {
  /**
   * SkipStrategy marks one-shot actions such as opening screens, so a view that attaches
   * afterwards never receives them.
   */
  @StateStrategyType(SkipStrategy::class)
  fun openAddPriceFragment(
    registrationFormLink: String,
    pricePickingState: PricePickingState,
    priceToChange: SavingPrice?,
    priceToDuplicate: SavingPrice?
  )

  @StateStrategyType(SkipStrategy::class)
  fun openWebFragment(link: String)

  @StateStrategyType(SkipStrategy::class)
  fun openCreateEventEndFragment(
    eventId: String, eventTitle: String, eventImage: String,
    eventStartTime: Long, eventEndTime: Long, organizerFullName: String,
    organizerImage: String, organizerUsername: String, organizerId: String,
    isOrganizerVerified: Boolean, registrationFormId: String?,
    registrationLink: String?
  )


  /**
   * AddToEndSingleStrategy keeps the latest call of each kind in the view state. A recreated view
   * is therefore restored to the last button state, alphas, prices and link info.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showSaveButton()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun hideSaveButton()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun changeAddPriceBtnAlpha(alpha: Float)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun changeCreateEventBtnAlpha(alpha: Float)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun setPrices(prices: List<SavingPrice>)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun displayLinkInfo(link: String)

  @StateStrategyType(SkipStrategy::class)
  fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double)

  @StateStrategyType(SkipStrategy::class)
  fun openBlinkTicketingInfo(infoDetailsItem: InfoDetailsItem)

  @StateStrategyType(SkipStrategy::class)
  fun openBlinkRegistrationHowTo(howTo: HowToItem)

  @StateStrategyType(SkipStrategy::class)
  fun checkPricingCurrentState()

  @StateStrategyType(SkipStrategy::class)
  fun bindBlinkServiceState()

  @StateStrategyType(SkipStrategy::class)
  fun bindOtherServiceState()

  /**
   * The error is a string resource id. Showing it is skipped on reattach while hideTicketLinkError
   * below is replayed, so an error shown before detaching does not come back.
   */
  @StateStrategyType(SkipStrategy::class)
  fun showTicketLinkError(@StringRes error: Int)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun hideTicketLinkError()

  @StateStrategyType(SkipStrategy::class)
  fun openRegistrationFormCreation()
}
