/*
 * Shows the paid-ticket step of event pricing, used both when creating a new event and when
 * changing an existing one. The navigation argument `event` picks the mode: when it is non-null,
 * navigation, progress and the save button go through the parent `ChangeEventFragment`; otherwise
 * the `CreateEventPriceFragment` directions and this fragment's own create button are used. User
 * taps are forwarded to a Moxy presenter, which answers through the view methods here to switch
 * payment-service styling, fill the price list, show link errors and navigate. Tickets added in
 * the bottom sheet come back as a fragment result on the parent and are handed to the presenter.
 */
package ua.lanredor.ui.main.eventcreation.price.paid

import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.extras.ExtrasAccessors
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.base.BaseMvpView
import ua.lanredor.databinding.FragmentCreateEventPaidBinding
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.eventcreation.change.ChangeEventFragment
import ua.lanredor.ui.main.eventcreation.change.ChangeEventFragmentDirections
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceFragment
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceFragmentDirections
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError
import ua.lanredor.utils.setCenteredImageSpanText
import ua.lanredor.utils.enums.PricePickingState

/**
 * Acts as a passive view: it holds no pricing state itself, and every decision about prices, links
 * and saving is made by the presenter.
 */
class CreateEventPaidFragment :
    BaseMvpFragment(R.layout.fragment_create_event_paid), CreateEventPaidView {

    companion object {
        /**
         * Packs `eventToChange` into the same argument bundle that `navArgs` reads later, so a
         * null event creates the fragment in creation mode.
         */
        fun newInstance(eventToChange: SavingEvent?): CreateEventPaidFragment {
            val fragment = CreateEventPaidFragment()
            fragment.arguments = CreateEventPaidFragmentArgs(eventToChange).toBundle()
            return fragment
        }
    }

    /**
     * Injected lazily through Koin; these interactors are only handed on to the presenter and are
     * not used directly by the fragment.
     */
    private val analytics: Analytics by inject()
    private val eventsInteractor: EventsInteractor by inject()
    private val locationInteractor: LocationInteractor by inject()
    private val filesInteractor: FilesInteractor by inject()
    private val storageInteractor: StorageInteractor by inject()

    /**
     * `args.event` is the single switch between the change flow and the create flow in every
     * branch below.
     */
    private val args by navArgs<CreateEventPaidFragmentArgs>()

    private val binding by viewBinding(FragmentCreateEventPaidBinding::bind)

    /**
     * The factory lambda runs when the presenter is first accessed, so `requireContext()` and
     * `args` must already be available at that point. Each mapper parameter gets its own freshly
     * built mapper chain from `MappingFactory`, including a separate prices mapper next to the one
     * nested in the event creation mapper.
     */
    private val presenter by moxyPresenter {
        CreateEventPaidPresenter(
            context = requireContext(),
            analytics = analytics,
            eventsInteractor = eventsInteractor,
            locationInteractor = locationInteractor,
            filesInteractor = filesInteractor,
            storageInteractor = storageInteractor,
            eventCreationDomainDto = MappingFactory.makeEventCreationSavingPresentationMapper(
                positionDto = MappingFactory.makePositionSavingPresentationMapper(),
                priceDto = MappingFactory.makePriceSavingPresentationMapper(),
                pricesDto = MappingFactory.makePricesSavingPresentationMapper(
                    priceDto = MappingFactory.makePriceSavingPresentationMapper()
                )
            ),
            eventCreationPresentationDto = MappingFactory.makeEventCreationPresentationMapper(
                positionDto = MappingFactory.makePositionCreationPresentationMapper(),
                pricesDto = MappingFactory.makePricesCreationPresentationMapper(
                    priceDto = MappingFactory.makePriceCreationPresentationMapper()
                )
            ),
            pricesDto = MappingFactory.makePricesCreationPresentationMapper(
                priceDto = MappingFactory.makePriceCreationPresentationMapper()
            ),
            savingEventPresentationDto = MappingFactory.makeEventUpdatingPresentationMapper(),
            eventPresentationDto = MappingFactory.makeEventItemPresentationMapper(
                categoriesDto = MappingFactory.makeCategoriesDomainPresentationMapper(
                    MappingFactory.makeCategoryItemPresentationMapper()
                ),
                interestedDto = AttendeeImageUtils.createUsersMapper(MappingFactory),
                priceDto = MappingFactory.makePriceItemPresentationMapper(),
                pricesDto = MappingFactory.makePriceItemsPresentationMapper(
                    priceDto = MappingFactory.makePriceItemPresentationMapper()
                ),
                positionDto = MappingFactory.makePositionItemPresentationMapper(),
                userDto = MappingFactory.makeUserItemPresentationMapper(
                    positionDto = MappingFactory.makePositionItemPresentationMapper()
                )
            ),
            eventToChange = args.event
        )
    }

    /**
     * Assigned only in `setUpRecyclerView`. Calling `setPrices` before `setUpViews` has run throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: RecyclerPriceAdapter

    override fun getFragmentId() = R.id.createEventPaidFragment

    /**
     * Lets code holding this fragment read the current price list from the presenter: a `Failure`
     * on the left, or the list of `SavingPrice` on the right.
     */
    fun getCurrentPriceInfo(): Either<Failure, List<SavingPrice>> {
        return presenter.getCurrentPriceInfo()
    }

    /**
     * Highlights the Blink wrapper and shows the registration-form button and the how-to link;
     * `bindOtherServiceState` reverses both. The link field stays visible in either state, and
     * only its title and hint change.
     */
    override fun bindBlinkServiceState() {
        binding.blinkPaymentsWrapper.setBackgroundResource(R.drawable.payments_type_enabled_bg)
        binding.otherPaymentsWrapper.setBackgroundResource(R.drawable.payments_type_disabled_bg)
        binding.registrationFormTitle.text = resources.getString(R.string.registration_form_link)
        binding.editWebLink.hint = resources.getString(R.string.registration_form_link)
        binding.createEventRegistrationFormBtn.isVisible = true
        binding.registrationFormHowTitle.isVisible = true
        binding.editWebLink.isVisible = true
    }

    override fun bindOtherServiceState() {
        binding.blinkPaymentsWrapper.setBackgroundResource(R.drawable.payments_type_disabled_bg)
        binding.otherPaymentsWrapper.setBackgroundResource(R.drawable.payments_type_enabled_bg)
        binding.registrationFormTitle.text = resources.getString(R.string.third_party_link)
        binding.editWebLink.hint = resources.getString(R.string.ticket_url)
        binding.createEventRegistrationFormBtn.isVisible = false
        binding.registrationFormHowTitle.isVisible = false
        binding.editWebLink.isVisible = true
    }

    /**
     * The presenter supplies the alpha, so the button's dimmed or active look follows the
     * presenter's checks.
     */
    override fun changeAddPriceBtnAlpha(alpha: Float) {
        binding.addEventPriceBtn.alpha = alpha
    }

    /**
     * In change mode this fragment's own create button is not used, so the alpha is sent to the
     * parent's save button instead.
     */
    override fun changeCreateEventBtnAlpha(alpha: Float) {
        if (args.event != null) {
            (parentFragment as? ChangeEventFragment)?.changeSaveBtnAlpha(alpha)
        } else {
            binding.createCreateEventBtn.alpha = alpha
        }
    }

    /**
     * Only one safe cast can match the actual parent; the other yields null and its call is
     * skipped.
     */
    override fun checkPricingCurrentState() {
        (parentFragment as? CreateEventPriceFragment)?.checkCurrentPricingState()
        (parentFragment as? ChangeEventFragment)?.checkCurrentPricingState()
    }

    /**
     * The text is set before the watcher is attached, so filling in the initial link does not
     * report a change to the presenter. `setSelection(link.length)` puts the cursor at the end of
     * the link.
     */
    override fun displayLinkInfo(link: String) {
        binding.editWebLink.setText(link)
        binding.editWebLink.setSelection(link.length)

        binding.editWebLink.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null `Editable` is reported as an empty string, so the presenter always
                // receives a non-null link.
                val ticketLink = s?.toString() ?: String.EMPTY
                presenter.ticketLinkChanged(ticketLink)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * In change mode the parent owns the progress indicator and the local create button stays
     * hidden. In create mode the button comes back. The local progress bar is hidden in both
     * cases.
     */
    override fun hideProgress() {
        if (args.event != null) {
            (parentFragment as? BaseMvpView)?.hideProgress()
            hideSaveButton()
        } else {
            binding.createCreateEventBtn.isVisible = true
        }
        binding.progressBar.isVisible = false
    }

    override fun hideRefreshing() {

    }

    override fun hideSaveButton() {
        binding.createCreateEventBtn.isVisible = false
    }

    override fun hideTicketLinkError() {
        binding.editWebLink.hideError(binding.editWebError)
    }

    /**
     * Uses navigation without animation, unlike the other routes. Both directions take the same
     * four arguments in the same order, so the bottom sheet gets identical input in either mode.
     */
    override fun openAddPriceFragment(
        registrationFormLink: String,
        pricePickingState: PricePickingState,
        priceToChange: SavingPrice?,
        priceToDuplicate: SavingPrice?
    ) {
        navigateFurtherWithoutAnimation(
            if (args.event != null) {
                ChangeEventFragmentDirections.actionChangeEventFragmentToAddPriceBottomSheetDialogFragment(
                    pricePickingState, registrationFormLink, priceToChange, priceToDuplicate
                )
            } else {
                CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToAddPriceBottomSheetDialogFragment(
                    pricePickingState, registrationFormLink, priceToChange, priceToDuplicate
                )
            }
        )
    }

    /**
     * Opens the how-to screen from whichever graph the fragment is hosted in, so the back stack
     * stays inside the current flow.
     */
    override fun openBlinkRegistrationHowTo(howTo: HowToItem) {
        navigateFurther(
            if (args.event != null) {
                ChangeEventFragmentDirections.actionChangeEventFragmentToHowToFragment(
                    howTo = howTo
                )
            } else {
                CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToHowToFragment(
                    howTo = howTo
                )
            }
        )
    }

    override fun openBlinkTicketingInfo(infoDetailsItem: InfoDetailsItem) {
        navigateFurther(
            if (args.event != null) {
                ChangeEventFragmentDirections.actionChangeEventFragmentToInfoFragment(
                    infoDetails = infoDetailsItem
                )
            } else {
                CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToInfoFragment(
                    infoDetails = infoDetailsItem
                )
            }
        )
    }

    /**
     * Always navigates with `CreateEventPriceFragmentDirections`, whatever `args.event` holds.
     * `setPopUpTo(createEventTitleFragment, true)` is inclusive: it removes the title screen and
     * every creation screen above it, so pressing back from the end screen does not return into
     * the wizard.
     */
    override fun openCreateEventEndFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        eventStartTime: Long,
        eventEndTime: Long,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isOrganizerVerified: Boolean,
        registrationFormId: String?,
        registrationLink: String?
    ) {
        navigateFurtherWithOptions(
            direction = CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToCreateEventEndFragment(
                eventStartTime = eventStartTime,
                eventEndTime = eventEndTime,
                eventTitle = eventTitle,
                eventImage = eventImage,
                eventId = eventId,
                organizerId = organizerId,
                organizerFullName = organizerFullName,
                organizerImage = organizerImage,
                organizerUsername = organizerUsername,
                organizerVerified = isOrganizerVerified,
                registrationFormId = registrationFormId,
                registrationLink = registrationLink
            ),
            options = NavOptions.Builder()
                .setPopUpTo(
                    R.id.createEventTitleFragment,
                    true
                )
        )
    }

    /**
     * The form sheet takes no arguments; only the source graph differs between the two modes.
     */
    override fun openRegistrationFormCreation() {
        navigateFurther(
            if (args.event != null) {
                ChangeEventFragmentDirections.actionChangeEventFragmentToCreateEventRegistrationFormBottomSheetDialogFragment()
            } else {
                CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToCreateEventRegistrationFormBottomSheetDialogFragment()
            }
        )
    }

    /**
     * Opens `link` in the in-app web screen, reached from whichever parent graph is active.
     */
    override fun openWebFragment(link: String) {
        navigateFurther(
            if (args.event != null) {
                ChangeEventFragmentDirections.actionChangeEventFragmentToWebFragment(
                    linkUrl = link
                )
            } else {
                CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToWebFragment(
                    linkUrl = link
                )
            }
        )
    }

    override fun scrollToTop() {

    }

    /**
     * Replaces the adapter's list with the presenter's current prices.
     */
    override fun setPrices(prices: List<SavingPrice>) {
        adapter.setPrices(prices)
    }

    /**
     * Wires the click listeners to the presenter. It must run before `setPrices`, because
     * `setUpRecyclerView` is where `adapter` gets its value.
     */
    override fun setUpViews() {
        binding.blinkPaymentsWrapper.setOnClickListener { onBlinkServiceClick(it) }
        binding.otherPaymentsWrapper.setOnClickListener { onOtherServiceClick(it) }
        binding.createCreateEventBtn.setOnClickListener { onCreateEventBtnClick(it) }
        binding.blinkPaymentsInfo.setOnClickListener { onBlinkTicketsInfoClick(it) }
        binding.registrationFormHowTitle.setOnClickListener { onBlinkRegistrationHowToClick(it) }

        setUpRegistrationFormBtn()
        setUpAddTicketBtn()
        setUpOfferSpan()
        setUpRecyclerView()

        // The listener is attached to the parent fragment, so it uses the parent's fragment
        // manager. The result must be posted there under "ua.lanredor.TicketAdded".
        parentFragment?.setFragmentResultListener("ua.lanredor.TicketAdded") { _, bundle ->
            // Newer API levels read the ticket through the typed accessor
            val price = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // Anything that is not a `SavingPrice` becomes null through the safe cast.
                ExtrasAccessors.getTicket(bundle) as? SavingPrice
            } else {
                // `TICKET` is the key this fragment expects the ticket under; a missing key or a
                // different type likewise ends as null.
                bundle.getParcelable<Parcelable>("TICKET") as? SavingPrice
            }
            // A null result is ignored, so a malformed result adds no price.
            if (price != null) {
                presenter.ticketAdded(price)
            }
        }
    }

    /**
     * The bounds are formatted with `Double.toString`, so for example 10 and 500 appear as "10.0"
     * and "500.0".
     */
    override fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double) {
        val offerError = resources.getString(
            R.string.service_payments_values_error, minValue.toString(), maxValue.toString()
        )
        showError(offerError)
    }

    /**
     * In create mode `isInvisible` keeps the button's layout space while the progress bar shows in
     * its place. In change mode the parent shows progress and the local bar stays hidden.
     */
    override fun showProgress() {
        if (args.event != null) {
            (parentFragment as? BaseMvpView)?.showProgress()
            hideSaveButton()
            binding.progressBar.isVisible = false
        } else {
            binding.createCreateEventBtn.isInvisible = true
            binding.progressBar.isVisible = true
        }
    }

    override fun showRefreshing() {

    }

    override fun showSaveButton() {
        binding.createCreateEventBtn.isVisible = true
    }

    /**
     * `error` is a resource id passed through to the `showError` extension together with the error
     * text view.
     */
    override fun showTicketLinkError(error: Int) {
        binding.editWebLink.showError(errorTextView = binding.editWebError, error = error)
    }

    /**
     * Sets the click handler and the text with a centred icon on the add-price button in one
     * block.
     */
    private fun setUpAddTicketBtn() = with(binding) {
        addEventPriceBtn.apply {
            setOnClickListener { onAddTicketBtnClick(it) }
            setCenteredImageSpanText(textRes = R.string.add_ticket, iconRes = R.drawable.ic_add_ticket)
        }
    }

    private fun setUpOfferSpan() {
        val context = requireContext()

        val offer = context.resources.getString(R.string.offer)
        val text = context.resources.getString(R.string.offer_agreement, offer)

        val spannable = SpannableString(text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.openOffer()
            }

            // Restyles the link with the medium font and primary dark colour and removes the
            // default underline that `ClickableSpan` draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium_font)
                ds.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                ds.isUnderlineText = false
            }
        }

        spannable.setSpan(
            clickableSpan,
            text.indexOf(offer),
            text.indexOf(offer) + offer.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without `LinkMovementMethod` the `TextView` would not send taps to the `ClickableSpan`.
        binding.offerNotice.apply {
            setText(spannable)
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The agreement box is shown checked and disabled, so the user cannot uncheck it.
        binding.offerCheckBox.apply {
            isChecked = true
            isEnabled = false
        }
    }

    private fun setUpRecyclerView() {
        // Edit, duplicate and delete taps on a row go straight to the presenter with that row's
        // price.
        adapter = RecyclerPriceAdapter(
            editClicked = { price -> presenter.editPriceBtnClicked(price) },
            duplicateClicked = { price -> presenter.duplicatePriceBtnClicked(price) },
            deleteClicked = { price -> presenter.deletePriceBtnClicked(price) }
        )

        binding.pricesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Fixed size means item changes do not trigger a re-measure of the `RecyclerView`
            // itself.
            setHasFixedSize(true)
            // The qualifier is needed because inside `apply` a plain `adapter` would refer to the
            // `RecyclerView`'s own property.
            adapter = this@CreateEventPaidFragment.adapter
            addItemDecoration(PriceItemDecoration(requireContext()))
        }
    }

    private fun setUpRegistrationFormBtn() {
        binding.createEventRegistrationFormBtn.setOnClickListener { onRegistrationFormBtnClick(it) }
        // Shares the centred icon-and-text helper with the add-ticket button, but uses the black
        // icon.
        binding.createEventRegistrationFormBtn.setCenteredImageSpanText(
            textRes = R.string.create_form, iconRes = R.drawable.ic_add_ticket_black
        )
    }

    private fun onRegistrationFormBtnClick(view: View) {
        presenter.registrationFormBtnClicked()
    }

    /**
     * The current link text goes along with the service switch so the presenter can check it
     * against the newly chosen service.
     */
    private fun onBlinkServiceClick(view: View) {
        presenter.blinkServiceClicked(binding.editWebLink.text.toString())
    }

    private fun onOtherServiceClick(view: View) {
        presenter.otherServiceClicked(binding.editWebLink.text.toString())
    }

    private fun onBlinkTicketsInfoClick(view: View) {
        presenter.blinkTicketsInfoClicked()
    }

    private fun onBlinkRegistrationHowToClick(view: View) {
        presenter.blinkRegistrationHowToClicked()
    }

    /**
     * The typed link is passed on because the add-price sheet receives it as
     * `registrationFormLink`.
     */
    private fun onAddTicketBtnClick(view: View) {
        presenter.addPriceBtnClicked(binding.editWebLink.text.toString())
    }

    /**
     * Only the local button triggers this; in change mode saving goes through the parent's save
     * button.
     */
    private fun onCreateEventBtnClick(view: View) {
        presenter.createEventBtnClicked()
    }
}
