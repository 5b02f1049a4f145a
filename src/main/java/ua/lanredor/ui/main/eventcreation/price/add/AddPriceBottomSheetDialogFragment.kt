/*
 * Presents a bottom-sheet form where a ticket price is created or edited: title, amount, currency,
 * overall and per-attendee seat limits, and whether the fee is included in the price. The title,
 * amount, seat-limit and fee-switch widgets forward their changes to a Moxy presenter, which
 * answers through the view interface to fill fields, show fees, toggle validation errors and
 * progress, and navigate. The presenter is built from the navigation args plus injected
 * interactors and mappers. A currency picked in a separate dialog comes back as the
 * "ua.lanredor.CurrencyChosen" fragment result, and a finished price is published as TICKET_ADDED
 * with the SavingPrice under TICKET.
 */
package ua.lanredor.ui.main.eventcreation.price.add

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentAddPriceBottomSheetBinding
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.PaymentCurrencyItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class AddPriceBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_add_price_bottom_sheet), AddPriceBottomSheetDialogView {

    private val binding: FragmentAddPriceBottomSheetBinding by viewBinding(FragmentAddPriceBottomSheetBinding::bind)
    private val args by navArgs<AddPriceBottomSheetDialogFragmentArgs>()

    private val storageInteractor: StorageInteractor by inject()
    private val currenciesInteractor: CurrenciesInteractor by inject()
    private val eventsInteractor: EventsInteractor by inject()

    /**
     * Built lazily on first access, so the navigation args are only read at that point; the two
     * MappingFactory mappers convert currency and price data for the presenter.
     */
    private val presenter: AddPriceBottomSheetDialogPresenter by moxyPresenter {
        AddPriceBottomSheetDialogPresenter(
            priceToChange = args.priceToChange,
            priceToDuplicate = args.priceToDuplicate,
            registrationFormLink = args.registrationFormLink,
            pricePickingState = args.pricePickingState,
            storageInteractor = storageInteractor,
            currenciesInteractor = currenciesInteractor,
            eventsInteractor = eventsInteractor,
            currencyDto = MappingFactory.makePaymentCurrencyDomainMapper(),
            priceDto = MappingFactory.makePriceCreationPresentationMapper(),
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog. Heights are computed in the
        // show listener so that the header, content, save footer and scroll view are measured
        // together once the dialog is on screen.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                calculateLayoutHeightWithHeaderAndFooter(
                    binding.contentWrapper,
                    binding.headerWrapper,
                    binding.saveWrapper,
                    binding.nestedScrollView,
                )
            }
        }
    }

    /**
     * The asterisk appended to the amount and currency titles marks them as required. Every click
     * is forwarded to the presenter, which decides what happens next.
     */
    override fun setUpViews() {
        binding.priceAmountTitle.text = "${resources.getString(R.string.ticket_price)}*"
        binding.priceCurrencyTitle.text = "${resources.getString(R.string.currency)}*"
        binding.editCurrency.setOnClickListener { presenter.openCurrenciesDialog() }
        binding.commissionInfo.setOnClickListener { presenter.feeInfoBtnClicked() }
        binding.closeBtn.setOnClickListener { presenter.closeBtnClicked() }
        binding.addTicketButton.setOnClickListener { presenter.addTicketBtnClicked() }
        setUpCurrencyIconClick()
    }

    /**
     * Pushes a snapshot of the current form to the presenter first and only then attaches the
     * watchers. Any later setText, for example from displayPriceInfo, will therefore fire these
     * watchers and send the new values back to the presenter.
     */
    override fun saveEventCreationStateInfo() {
        presenter.saveEventCreationStateInfo(
            title = binding.editTitle.text.toString(),
            amount = binding.editPrice.text.toString(),
            seatsLimit = binding.editSeatLimitAmount.text.toString(),
            seatsLimitPerAttendee = binding.editSeatPerAttendeeLimitAmount.text.toString(),
            includeFeeInPrice = binding.commissionPayerSwitch.isChecked
        )

        // Edits to the amount resend the whole form, not only the price, so the presenter always
        // recalculates with the current title, limits and fee switch. A null Editable is sent as
        // String.EMPTY.
        binding.editPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(price: Editable?) {
                presenter.saveEventCreationStateInfo(
                    title = binding.editTitle.text.toString(),
                    amount = price?.toString() ?: String.EMPTY,
                    seatsLimit = binding.editSeatLimitAmount.text.toString(),
                    seatsLimitPerAttendee = binding.editSeatPerAttendeeLimitAmount.text.toString(),
                    includeFeeInPrice = binding.commissionPayerSwitch.isChecked
                )
            }
        })

        // The title and both seat-limit fields report only their own value, each through a
        // dedicated presenter method.
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(title: Editable?) {
                presenter.titleTextChanged(title?.toString() ?: String.EMPTY)
            }
        })

        binding.editSeatLimitAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(seatsLimitAmount: Editable?) {
                presenter.seatsLimitChanged(seatsLimitAmount?.toString() ?: String.EMPTY)
            }
        })

        binding.editSeatPerAttendeeLimitAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(seatsPerAttendeeLimitAmount: Editable?) {
                presenter.seatsPerAttendeeLimitChanged(seatsPerAttendeeLimitAmount?.toString() ?: String.EMPTY)
            }
        })

        binding.commissionPayerSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.includeFeeInPriceStateChanged(isChecked)
        }
    }

    /**
     * Accepts the currency picked in the currencies dialog opened by openCurrenciesDialog. A
     * missing "CURRENCY" entry, or one of another type, yields null and the result is ignored.
     */
    override fun setFragmentResultListener() {
        setFragmentResultListener("ua.lanredor.CurrencyChosen") { _, bundle ->
            val chosenCurrency: PaymentCurrencyItem? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("CURRENCY", PaymentCurrencyItem::class.java)
            } else {
                @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>("CURRENCY") as? PaymentCurrencyItem)
            }
            chosenCurrency?.let {
                presenter.handleChosenCurrencyResult(it)
            }
        }
    }

    override fun clearFragmentResultListener() {
        clearFragmentResultListener("ua.lanredor.CurrencyChosen")
    }

    /**
     * Whoever listens for TICKET_ADDED reads the SavingPrice back from the bundle under the TICKET
     * key.
     */
    override fun setAddTicketResult(price: SavingPrice) {
        setFragmentResult(TICKET_ADDED, bundleOf(TICKET to price))
    }

    override fun displayPriceInfo(
        title: String,
        price: String,
        currency: String,
        seatsLimit: String,
        seatsPerAttendeeLimit: String,
        includeFeeInPrice: Boolean,
    ) {
        // Each setSelection(length) moves the cursor to the end of the restored text, so further
        // typing appends to it.
        binding.editTitle.setText(title)
        binding.editTitle.setSelection(title.length)

        binding.editCurrency.setText(currency)
        binding.editPrice.setText(price)
        binding.editPrice.setSelection(price.length)

        binding.editSeatLimitAmount.setText(seatsLimit)
        binding.editSeatLimitAmount.setSelection(seatsLimit.length)

        binding.editSeatPerAttendeeLimitAmount.setText(seatsPerAttendeeLimit)
        binding.editSeatPerAttendeeLimitAmount.setSelection(seatsPerAttendeeLimit.length)

        binding.commissionPayerSwitch.isChecked = includeFeeInPrice
    }

    /**
     * Shows the three strings exactly as the presenter formatted them; no arithmetic happens here.
     */
    override fun displayFeeInformation(
        price: String,
        fee: String,
        attendeePay: String,
    ) {
        binding.ticketPriceValue.text = price
        binding.commissionValue.text = fee
        binding.attendeePayValue.text = attendeePay
    }

    override fun scrollToTop() {
    }

    override fun updateTitleCounterAmount(count: Int) {
        // Builds the counter as count, a slash, then the max-length resource text; a count of 12
        // gives "12/" followed by that text.
        binding.priceTitleCount.text = buildString {
            append(count)
            append("/")
            append(resources.getString(R.string.event_title_max_length))
        }
    }

    override fun getFragmentId(): Int = R.id.addPriceBottomSheetDialogFragment

    /* BEGIN Show/Hide functions */

    override fun showArrowCurrencyIcon() {
        // Both icon setters replace only the end drawable. The touch handler below reacts to a tap
        // on that area whichever of the two icons is currently set.
        binding.editCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ 0, /* top = */ 0, /* end = */ R.drawable.ic_arrow_down, /* bottom = */ 0)
    }

    override fun showClearCurrencyIcon() {
        binding.editCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ 0, /* top = */ 0, /* end = */ R.drawable.ic_delete_button, /* bottom = */ 0)
    }

    /**
     * bindBlinkServiceState and bindOtherServiceState toggle the same eight views. The title,
     * title counter, commission and fee-payer rows are shown only in the first state.
     */
    override fun bindBlinkServiceState() {
        binding.apply {
            priceTitle.isVisible = true
            editTitle.isVisible = true
            priceTitleCount.isVisible = true
            commissionTitle.isVisible = true
            commissionValue.isVisible = true
            commissionInfo.isVisible = true
            commissionPayerTitle.isVisible = true
            commissionPayerSwitch.isVisible = true
        }
    }

    override fun bindOtherServiceState() {
        binding.apply {
            priceTitle.isVisible = false
            editTitle.isVisible = false
            priceTitleCount.isVisible = false
            commissionTitle.isVisible = false
            commissionValue.isVisible = false
            commissionInfo.isVisible = false
            commissionPayerTitle.isVisible = false
            commissionPayerSwitch.isVisible = false
        }
    }

    override fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double) {
        // The bounds are formatted with Double.toString, so 1.0 and 500.0 appear as "1.0" and
        // "500.0" in the message.
        val error = resources.getString(R.string.service_payments_values_error, minValue.toString(), maxValue.toString())
        showPricingError(error)
    }

    private fun setUpCurrencyIconClick() {
        val editCurrency = binding.editCurrency
        // Only ACTION_UP inside the icon area is consumed by returning true, which stops the
        // normal click listener from opening the currencies dialog. Every other touch returns
        // false and falls through to that click listener.
        editCurrency.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right compound drawable
                val bounds = editCurrency.compoundDrawables[2]?.bounds
                // No right compound drawable means there is no icon zone, and the touch is treated
                // as a plain click.
                if (bounds != null) {
                    // The hit zone starts at the view width minus the drawable width minus
                    // safe_area_space in pixels. With a width of 600, a drawable of 48 and a space
                    // of 16, iconStart is 536, so a release at x 540 counts as an icon tap and one
                    // at x 500 opens the dialog.
                    val iconStart = editCurrency.width - bounds.width() -
                        editCurrency.resources.getDimensionPixelSize(R.dimen.safe_area_space)
                    if (event.x >= iconStart) {
                        presenter.cleanCurrencyIconClicked()
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /* BEGIN Ticket Pricing Validation UI */

    override fun showPricingError(error: String) {
        binding.apply {
            // Passes the scroll view and the shared error text view along with the message;
            // hidePricingError clears that same error view.
            editPrice.showError(nestedScrollView, createEventEditTextError, error)
        }
    }

    override fun hidePricingError() {
        binding.editPrice.hideError(binding.createEventEditTextError)
    }

    /* END Ticket Pricing Validation UI */

    /* BEGIN Save Button Show/Hide states */

    override fun showRefreshing() {
    }

    /**
     * The save button and the progress bar swap visibility, so only one of them shows at a time;
     * hideProgress restores the button.
     */
    override fun showProgress() {
        hideSaveButton()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideRefreshing() {
    }

    override fun hideProgress() {
        showSaveButton()
        binding.progressBar.visibility = View.GONE
    }

    override fun showSaveButton() {
        binding.addTicketButton.visibility = View.VISIBLE
    }

    override fun hideSaveButton() {
        binding.addTicketButton.visibility = View.GONE
    }

    /**
     * Changing alpha only alters how the button looks; it stays clickable, and taps still reach
     * the presenter.
     */
    override fun changeCreateEventBtnAlpha(alpha: Float) {
        binding.addTicketButton.alpha = alpha
    }

    /* END Save Button Show/Hide states */

    override fun openCurrenciesDialog() {
        // The dialog opened here sends its choice back through the "ua.lanredor.CurrencyChosen"
        // listener registered above.
        navigateFurtherWithoutAnimation(
            AddPriceBottomSheetDialogFragmentDirections
                .actionAddPriceBottomSheetDialogFragmentToCurrenciesDialog()
        )
    }

    override fun openFeeInfoDialog() {
        navigateFurtherWithoutAnimation(
            AddPriceBottomSheetDialogFragmentDirections
                .actionAddPriceBottomSheetDialogFragmentToFeeInfoDialog()
        )
    }

    /**
     * Key names shared with the receiver of the added-ticket result; they must match on both
     * sides.
     */
    companion object {
        const val TICKET = "TICKET"
        const val TICKET_ADDED = "ua.lanredor.TicketAdded"
    }
}
