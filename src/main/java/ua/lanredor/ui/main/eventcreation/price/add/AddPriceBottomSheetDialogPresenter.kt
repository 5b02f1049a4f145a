/*
 * Holds one ticket price that is being edited in a bottom sheet and drives its view through Moxy's
 * viewState. The constructor picks the starting price, and onFirstViewAttach restores a currency.
 * Each user edit then goes through saveEventCreationStateInfo, which writes the inputs into
 * savingPrice. For BLINK_SERVICE with a currency and a non-zero amount, it also asks
 * eventsInteractor for the service fee. checkPricingChoosingState runs after most changes to dim
 * or enable the add button. addTicketBtnClicked reuses it to either show the mapped error or
 * return savingPrice and dismiss. A picked currency code reaches savingPrice only on the next
 * save.
 */
package ua.lanredor.ui.main.eventcreation.price.add

import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.PaymentCurrencyItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.response.events.PaymentCurrency
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.exception.EventCategoriesNotSpecifiedError
import ua.lanredor.shared.exception.EventDescriptionLengthLimitError
import ua.lanredor.shared.exception.EventDescriptionNotSpecifiedError
import ua.lanredor.shared.exception.EventEndTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventNotBelongingToCurrentUser
import ua.lanredor.shared.exception.EventPositionNotSpecifiedError
import ua.lanredor.shared.exception.EventPriceNotSpecifiedCorrectlyError
import ua.lanredor.shared.exception.EventStartTimeBiggerThenEndTimeError
import ua.lanredor.shared.exception.EventStartTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventTimeZoneNotSpecifiedError
import ua.lanredor.shared.exception.EventTitleLengthLimitError
import ua.lanredor.shared.exception.EventTitleNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.shared.exception.IncorrectSeatLimitError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.PhotoNotSpecifiedError
import ua.lanredor.shared.exception.PriceIncorrectError
import ua.lanredor.shared.exception.ServicePaymentsNotAvailableError
import ua.lanredor.shared.exception.ServicePaymentsPriceUpdateNotAvailableError
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.utils.enums.PricePickingState

/**
 * currencyDto maps a loaded currency to the item that handleChosenCurrencyResult takes. priceDto
 * maps savingPrice to the request shape that validatePrice checks.
 */
@InjectViewState
class AddPriceBottomSheetDialogPresenter(
    priceToChange: SavingPrice?,
    priceToDuplicate: SavingPrice?,
    private val registrationFormLink: String,
    private val pricePickingState: PricePickingState,
    private val storageInteractor: StorageInteractor,
    private val currenciesInteractor: CurrenciesInteractor,
    private val eventsInteractor: EventsInteractor,
    private val currencyDto: (PaymentCurrency) -> PaymentCurrencyItem,
    private val priceDto: (SavingPrice) -> PriceCreation
) : BaseMvpPresenter<AddPriceBottomSheetDialogView>() {

    /**
     * Set in init, by a currency pick, or cleared by the clear icon. saveEventCreationStateInfo
     * copies it into savingPrice.priceCurrency, so clearing must null both.
     */
    private var lastPickedCurrencyCode: String? = null
    private var lastPickedPaymentCurrency: PaymentCurrencyItem? = null
    /**
     * Edited in place by every handler. The same instance is handed back in setAddTicketResult.
     */
    private var savingPrice: SavingPrice

    init {
        // priceToChange takes precedence over priceToDuplicate. A duplicate gets a fresh random
        // priceId so it does not share the source's id. All three branches force ticketLink to
        // registrationFormLink.
        savingPrice = priceToChange?.copy(ticketLink = registrationFormLink)
            ?: priceToDuplicate?.copy(
                priceId = UUID.randomUUID().toString(),
                ticketLink = registrationFormLink
            ) ?: SavingPrice(ticketLink = registrationFormLink)
        // Seeding from the existing price lets checkCurrencyState skip the stored-currency lookup
        // when an edited price already has a currency.
        lastPickedCurrencyCode = savingPrice.priceCurrency
    }

    override fun attachView(view: AddPriceBottomSheetDialogView?) {
        super.attachView(view)
        // Registered after super.attachView so that viewState is already bound to this view.
        viewState.setFragmentResultListener()
    }

    override fun detachView(view: AddPriceBottomSheetDialogView?) {
        // Cleared before super.detachView, while the view is still attached.
        viewState.clearFragmentResultListener()
        super.detachView(view)
    }

    // Without a picked currency, falls back to the last stored one if it is still available
    private fun checkCurrencyState() {
        launch {
            if (lastPickedCurrencyCode.isNullOrEmpty().not()) {
                showEventTicketInfo()
            } else  {
                // The suspending stateIn waits for the first emission, so value below holds that
                // first loading result rather than an initial placeholder.
                val currenciesLoadingResult = currenciesInteractor.loadCurrencies()
                    .stateIn(this)

                // Any non-Right result, such as a loading failure, is treated like "no currencies"
                // and falls through to plain display.
                val loadedCurrencies = when (val result = currenciesLoadingResult.value) {
                    is Either.Right -> result.b
                    else -> null
                }

                loadedCurrencies
                    ?.find {
                        // Matches against the code saved by handleChosenCurrencyResult on an
                        // earlier pick.
                        it.code == storageInteractor.lastCurrency
                    }?.let {
                        // handleChosenCurrencyResult ends with showEventTicketInfo, so both
                        // branches of the elvis display the price exactly once.
                        handleChosenCurrencyResult(currencyDto(it))
                    } ?: showEventTicketInfo()
            }
        }
    }

    /**
     * NotAuthorizedError signs the user out instead of showing a message. PriceIncorrectError
     * passes its min and max to a dedicated message. Failures not listed fall back to
     * something_went_wrong.
     */
    private fun checkFailure(failure: Failure) = when (failure) {
        is NotAuthorizedError -> viewState.signOutUser()
        is ImageRetrievingError -> viewState.showError(R.string.image_not_specified)
        is EventTitleNotSpecifiedError -> viewState.showError(R.string.title_not_specified)
        is EventDescriptionNotSpecifiedError -> viewState.showError(R.string.description_not_specified)
        is EventTimeZoneNotSpecifiedError -> viewState.showError(R.string.timezone_not_specified)
        is EventPriceNotSpecifiedCorrectlyError -> viewState.showError(R.string.price_not_specified)
        is PhotoNotSpecifiedError -> viewState.showError(R.string.image_not_specified)
        is EventPositionNotSpecifiedError -> viewState.showError(R.string.position_not_specified)
        is EventCategoriesNotSpecifiedError -> viewState.showError(R.string.categories_not_specified)
        is EventStartTimeNotSpecifiedError -> viewState.showError(R.string.start_time_not_specified)
        is EventEndTimeNotSpecifiedError -> viewState.showError(R.string.end_time_not_specified)
        is EventStartTimeBiggerThenEndTimeError -> viewState.showError(R.string.start_time_bigger_than_end_time_error)
        is EventNotBelongingToCurrentUser -> viewState.showError(R.string.no_permission_to_change_other_person_event)
        is EventTitleLengthLimitError -> viewState.showError(R.string.event_title_length_limit_error)
        is EventDescriptionLengthLimitError -> viewState.showError(R.string.event_description_length_limit_error)
        is ServicePaymentsNotAvailableError -> viewState.showError(R.string.service_payments_registration_form_error)
        is IncorrectSeatLimitError -> viewState.showError(R.string.incorrect_seat_limit_error)
        is ServicePaymentsPriceUpdateNotAvailableError -> viewState.showError(R.string.price_update_not_available)
        is PriceIncorrectError -> viewState.showIncorrectCurrencyServicePriceError(
            failure.minValue,
            failure.maxValue
        )
        else -> viewState.showError(R.string.something_went_wrong)
    }

    private fun checkPricingChoosingState(): Either<Failure, Boolean> {
        // The ticket link is not validated here, and the price is wrapped as a one-element list. A
        // Left from the interactor is returned as is, before the local checks below.
        val validationResult =
            eventsInteractor.validatePrice(validateTicketLink = false, listOf(priceDto(savingPrice)))
        if (validationResult is Either.Left) {
            viewState.changeCreateEventBtnAlpha(0.3f)
            return Either.Left(validationResult.a)
        }

        return when {
            // A zero amount counts as missing. For example, amount 0.0 returns
            // Left(EventPriceNotSpecifiedCorrectlyError), the button is dimmed to 0.3, and
            // addTicketBtnClicked shows price_not_specified.
            savingPrice.priceAmount == null || savingPrice.priceAmount == 0.0 -> {
                viewState.changeCreateEventBtnAlpha(0.3f)
                Either.Left(EventPriceNotSpecifiedCorrectlyError)
            }

            // For BLINK_SERVICE the price is only complete once a commission has been calculated.
            // A null commission after removeServiceFeeInfo keeps the button dimmed.
            pricePickingState == PricePickingState.BLINK_SERVICE &&
                    savingPrice.serviceCommissionAmount == null -> {
                viewState.changeCreateEventBtnAlpha(0.3f)
                Either.Left(EventPriceNotSpecifiedCorrectlyError)
            }

            else -> {
                viewState.changeCreateEventBtnAlpha(1f)
                Either.Right(true)
            }
        }
    }

    private fun handleBlinkServiceFee(price: Price) {
        // Amount, currency and fee flag are taken from the calculated Price, replacing what the
        // user typed.
        savingPrice.priceAmount = price.priceAmount
        savingPrice.priceCurrency = price.priceCurrency

        savingPrice.includeFeeInPrice = price.includeFeeInPrice

        savingPrice.setServiceFeeInfo(
            price.serviceCommissionAmount,
            price.servicePaymentsEnabled
        )

        viewState.displayFeeInformation(
            savingPrice.ticketWithoutFeeAmount,
            savingPrice.ticketFeeAmount,
            savingPrice.ticketAmount
        )

        // Runs after the commission is set, so the BLINK_SERVICE commission check can now pass and
        // re-enable the button.
        checkPricingChoosingState()
    }

    private fun showEventTicketInfo() {
        // Only the two service states change the layout. Any other state keeps the current
        // binding.
        when (pricePickingState) {
            PricePickingState.BLINK_SERVICE -> {
                viewState.bindBlinkServiceState()
            }
            PricePickingState.OTHER_SERVICE -> {
                viewState.bindOtherServiceState()
            }
            else -> Unit
        }

        // Null fields are shown as empty text, and a null includeFeeInPrice is shown as unchecked.
        viewState.displayPriceInfo(
            title = savingPrice.title ?: String.EMPTY,
            price = savingPrice.ticketWithoutFeeAmount,
            currency = savingPrice.priceCurrency ?: String.EMPTY,
            seatsLimit = savingPrice.seatLimit?.toString() ?: String.EMPTY,
            seatsPerAttendeeLimit = savingPrice.seatPerAttendeeLimit?.toString() ?: String.EMPTY,
            includeFeeInPrice = savingPrice.includeFeeInPrice ?: false
        )
        viewState.updateTitleCounterAmount(savingPrice.title?.length ?: 0)
        viewState.displayFeeInformation(
            savingPrice.ticketWithoutFeeAmount,
            savingPrice.ticketFeeAmount,
            savingPrice.ticketAmount
        )

        // The currency field's icon doubles as a clear button when a currency is set and as a
        // dialog opener otherwise. See cleanCurrencyIconClicked.
        if (savingPrice.priceCurrency.isNullOrEmpty().not()) {
            viewState.showClearCurrencyIcon()
        } else {
            viewState.showArrowCurrencyIcon()
        }

        viewState.saveEventCreationStateInfo()
    }

    fun addTicketBtnClicked() {
        // Only a fully valid price is returned to the caller. Otherwise the sheet stays open and
        // shows the mapped error.
        when (val result = checkPricingChoosingState()) {
            is Either.Left -> {
                checkFailure(result.a)
            }
            is Either.Right -> {
                viewState.setAddTicketResult(savingPrice)
                viewState.dismiss()
            }
        }
    }

    fun cleanCurrencyIconClicked() {
        // A first tap with a currency set clears it, and a later tap opens the picker.
        if (savingPrice.priceCurrency != null) {
            savingPrice.priceCurrency = null
            lastPickedCurrencyCode = null
            showEventTicketInfo()
            viewState.saveEventCreationStateInfo()
            viewState.showArrowCurrencyIcon()
        } else {
            viewState.openCurrenciesDialog()
        }
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    fun feeInfoBtnClicked() {
        viewState.openFeeInfoDialog()
    }

    fun handleChosenCurrencyResult(currency: PaymentCurrencyItem) {
        lastPickedPaymentCurrency = currency
        lastPickedCurrencyCode = currency.code

        // Persisted so that checkCurrencyState can preselect this code the next time a price has
        // no currency.
        storageInteractor.lastCurrency = currency.code

        viewState.showClearCurrencyIcon()
        viewState.saveEventCreationStateInfo()
        showEventTicketInfo()
    }

    fun includeFeeInPriceStateChanged(isChecked: Boolean) {
        savingPrice.includeFeeInPrice = isChecked
        checkPricingChoosingState()
        viewState.saveEventCreationStateInfo()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Resets leftovers from a previous session before the currency check decides what to
        // display.
        viewState.hidePricingError()
        viewState.hideProgress()
        checkCurrencyState()
    }

    fun openCurrenciesDialog() {
        viewState.openCurrenciesDialog()
    }

    fun saveEventCreationStateInfo(
        title: String,
        amount: String,
        seatsLimit: String,
        seatsLimitPerAttendee: String,
        includeFeeInPrice: Boolean
    ) {
        viewState.hidePricingError()

        // Each of these setters runs checkPricingChoosingState on its own, so the button alpha can
        // change several times during one save.
        titleTextChanged(title)
        seatsLimitChanged(seatsLimit)
        seatsPerAttendeeLimitChanged(seatsLimitPerAttendee)
        savingPrice.setTicketAmount(amount)
        savingPrice.setLink(registrationFormLink)
        savingPrice.includeFeeInPrice = includeFeeInPrice
        savingPrice.free = false

        // Overwrites whatever currency savingPrice held with the picked code, including null after
        // the icon was cleared.
        savingPrice.priceCurrency = lastPickedCurrencyCode

        cancelPreviousThenRun {
            launch {
                // A fee is requested only for BLINK_SERVICE with a non-empty currency and a
                // non-zero amount. The elvis defaults below cannot apply because this condition
                // already excludes nulls.
                if (pricePickingState == PricePickingState.BLINK_SERVICE && savingPrice.priceCurrency.isNullOrEmpty().not() && savingPrice.priceAmount != null && savingPrice.priceAmount != 0.0) {
                    viewState.showProgress()
                    eventsInteractor.calculateTicketServiceFee(
                        amount = savingPrice.priceAmount ?: 0.0,
                        currency = savingPrice.priceCurrency ?: String.EMPTY,
                        includeFeeInPrice = savingPrice.includeFeeInPrice ?: false
                    ).collectLatest { result ->
                        viewState.hideProgress()
                        // collectLatest handles every emitted result, and each one hides the
                        // progress shown above.
                        when (result) {
                            is Either.Left -> {
                                // On failure, any previous fee is dropped so stale amounts are not
                                // shown. The re-check then dims the button before the error
                                // appears.
                                savingPrice.removeServiceFeeInfo()
                                checkPricingChoosingState()
                                checkFailure(result.a)
                            }
                            is Either.Right -> {
                                handleBlinkServiceFee(result.b)
                            }
                        }
                    }
                } else {
                    // Without a fee request, the fee info is removed and the plain amounts are
                    // redisplayed, so switching away from BLINK_SERVICE data leaves no old
                    // commission.
                    savingPrice.removeServiceFeeInfo()
                    viewState.displayFeeInformation(
                        savingPrice.ticketWithoutFeeAmount,
                        savingPrice.ticketFeeAmount,
                        savingPrice.ticketAmount
                    )
                    checkPricingChoosingState()
                }
            }
        }
    }

    fun seatsLimitChanged(seatsLimit: String) {
        // Empty or non-numeric text, or a value beyond the Long range, becomes null. For example,
        // "50" gives 50 and "5a" gives null.
        savingPrice.seatLimit = seatsLimit.toLongOrNull()
        checkPricingChoosingState()
    }

    fun seatsPerAttendeeLimitChanged(seatsLimitPerAttendee: String) {
        savingPrice.seatPerAttendeeLimit = seatsLimitPerAttendee.toLongOrNull()
        checkPricingChoosingState()
    }

    fun titleTextChanged(title: String) {
        savingPrice.title = title
        checkPricingChoosingState()
        // The counter uses the raw length, so an empty title shows 0.
        viewState.updateTitleCounterAmount(title.length)
    }
}
