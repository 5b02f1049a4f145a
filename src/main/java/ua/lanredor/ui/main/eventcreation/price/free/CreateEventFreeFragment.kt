/*
 * Shows the free-entry pricing form of event creation: a switch for required registration, a
 * ticket link, a seat limit and a per-attendee seat limit. Every edit goes to a Moxy presenter,
 * which calls back through the CreateEventFreeView methods to bind the free or registration
 * layout, refill the fields and navigate. The fragment runs in one of two modes, set by whether
 * the navigation argument event is null. When it is null a new event is being created, and the
 * fragment uses its own save button and progress bar. Otherwise an existing event is being
 * changed, and progress, save-button alpha and pricing checks go to the parent fragment when it
 * has the matching type.
 */
package ua.lanredor.ui.main.eventcreation.price.free

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import org.koin.android.ext.android.inject

import moxy.ktx.moxyPresenter

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.base.BaseMvpView
import ua.lanredor.databinding.FragmentCreateEventFreeBinding
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.eventcreation.change.ChangeEventFragment
import ua.lanredor.ui.main.eventcreation.change.ChangeEventFragmentDirections
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceFragmentDirections
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.afterTextChanged
import ua.lanredor.utils.setCenteredImageSpanText

class CreateEventFreeFragment :
    BaseMvpFragment(R.layout.fragment_create_event_free),
    CreateEventFreeView {

    /**
     * The event is null when creating and non-null when changing. It is passed to the presenter,
     * and each mode check in this class reads it.
     */
    private val args: CreateEventFreeFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCreateEventFreeBinding::bind)
    private val analytics: Analytics by inject()
    private val locationInteractor: LocationInteractor by inject()
    private val eventsInteractor: EventsInteractor by inject()
    private val usersInteractor: UsersInteractor by inject()
    private val filesInteractor: FilesInteractor by inject()
    private val storageInteractor: StorageInteractor by inject()

    /**
     * The factory lambda runs only when Moxy creates the presenter, so the injected interactors
     * and args are read at that moment. The price creation mapper is built twice: once inside the
     * event creation mapper and once as its own argument.
     */
    private val presenter by moxyPresenter {
        with(MappingFactory) {
            CreateEventFreePresenter(
                requireContext(),
                analytics,
                eventsInteractor,
                locationInteractor,
                usersInteractor,
                filesInteractor,
                storageInteractor,
                makeEventCreationSavingPresentationMapper(
                    makePositionSavingPresentationMapper(),
                    makePriceSavingPresentationMapper(),
                    makePricesSavingPresentationMapper(makePriceSavingPresentationMapper())
                ),
                makeEventCreationPresentationMapper(
                    makePositionCreationPresentationMapper(),
                    makePricesCreationPresentationMapper(makePriceCreationPresentationMapper())
                ),
                makePricesCreationPresentationMapper(makePriceCreationPresentationMapper()),
                makeEventUpdatingPresentationMapper(),
                makeEventItemPresentationMapper(
                    makeCategoriesDomainPresentationMapper(makeCategoryItemPresentationMapper()),
                    AttendeeImageUtils.createUsersMapper(MappingFactory),
                    makePriceItemPresentationMapper(),
                    makePriceItemsPresentationMapper(makePriceItemPresentationMapper()),
                    makePositionItemPresentationMapper(),
                    makeUserItemPresentationMapper(makePositionItemPresentationMapper())
                ),
                args.event
            )
        }
    }

    override fun getFragmentId(): Int = R.id.createEventFreeFragment

    /**
     * Wires the save button and the how-to link, then the registration form button. The text and
     * switch listeners are attached separately, in saveEventCreationStateInfo.
     */
    override fun setUpViews() {
        with(binding) {
            createCreateEventBtn.setOnClickListener { presenter.createEventBtnClicked() }
            registrationFormHowTitle.setOnClickListener { presenter.blinkRegistrationHowToClicked() }
        }
        setUpRegistrationFormBtn()
    }

    /**
     * Sends the current field texts to the presenter first and only then attaches the listeners,
     * so this first snapshot is not also reported as a change. After this, any setText, including
     * the one in displayLinkInfo, fires the listeners.
     */
    override fun saveEventCreationStateInfo() {
        presenter.saveEventCreationStateInfo(
            link = binding.editWebLink.text.toString(),
            seatLimit = binding.editSeatLimitAmount.text.toString(),
            seatPerAttendeeLimit = binding.editSeatPerAttendeeLimitAmount.text.toString()
        )
        with(binding) {
            // Each listener sends all three current values, not just the edited one, so the
            // presenter always gets a full link, seat-limit and per-attendee snapshot.
            editWebLink.afterTextChanged {
                presenter.ticketLinkChanged(
                    link = it,
                    seatLimit = editSeatLimitAmount.text.toString(),
                    seatPerAttendeeLimit = editSeatPerAttendeeLimitAmount.text.toString()
                )
            }
            editSeatLimitAmount.afterTextChanged {
                presenter.seatLimitChanged(
                    link = editWebLink.text.toString(),
                    seatLimit = it,
                    seatPerAttendeeLimit = editSeatPerAttendeeLimitAmount.text.toString()
                )
            }
            editSeatPerAttendeeLimitAmount.afterTextChanged {
                presenter.seatPerAttendeeLimitChanged(
                    link = editWebLink.text.toString(),
                    seatLimit = editSeatLimitAmount.text.toString(),
                    seatPerAttendeeLimit = it
                )
            }
            // Android fires this listener on programmatic changes too. When bindFreeEntryState or
            // bindRegistrationRequiredState flips the checked value, the presenter is notified
            // again.
            registrationRequiredSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.registrationRequiredStateChanged(isChecked)
            }
        }
    }

    /**
     * This screen has no pull-to-refresh, so the refresh and scroll hooks from the base view are
     * left empty.
     */
    override fun showRefreshing() {
        // not supported
    }

    override fun hideRefreshing() {
        // not supported
    }

    override fun scrollToTop() {
        // not supported
    }

    /**
     * In creation mode the button becomes invisible rather than gone, so the layout keeps its
     * space while the local spinner shows. In change mode the parent shows progress if it is a
     * BaseMvpView, and the local button and spinner stay hidden.
     */
    override fun showProgress() {
        if (args.event == null) {
            with(binding) {
                createCreateEventBtn.isInvisible = true
                progressBar.isVisible = true
            }
        } else {
            with(parentFragment as? BaseMvpView) {
                this?.showProgress()
            }
            hideSaveButton()
            binding.progressBar.isVisible = false
        }
    }

    /**
     * In change mode the local save button is hidden even after progress ends, because saving then
     * goes through the parent's button.
     */
    override fun hideProgress() {
        if (args.event == null) {
            with(binding) {
                createCreateEventBtn.isInvisible = false
                progressBar.isVisible = false
            }
        } else {
            with(parentFragment as? BaseMvpView) {
                this?.hideProgress()
            }
            hideSaveButton()
            binding.progressBar.isVisible = false
        }
    }

    override fun showSaveButton() {
        binding.createCreateEventBtn.isVisible = true
    }

    override fun hideSaveButton() {
        binding.createCreateEventBtn.isVisible = false
    }

    /**
     * Lets a host fragment pull the presenter's current prices. The result is either a Failure or
     * the list of SavingPrice entries.
     */
    fun getCurrentPriceInfo(): Either<Failure, List<SavingPrice>> {
        return presenter.getCurrentPriceInfo()
    }

    /**
     * Clears the link so a stale URL is not kept once registration is off. The seat fields are
     * hidden but keep their text.
     */
    override fun bindFreeEntryState() {
        with(binding) {
            registrationRequiredSwitch.isChecked = false
            editWebLink.setText(String.EMPTY)
            createEventRegistrationFormBtn.isVisible = false
            registrationFormTitle.isVisible = false
            registrationFormHowTitle.isVisible = false
            editWebLink.isVisible = false
            registrationFormDivider.isVisible = false
            detailsTitle.isVisible = false
            seatLimitAmountTitle.isVisible = false
            editSeatLimitAmount.isVisible = false
            seatPerAttendeeLimitAmountTitle.isVisible = false
            editSeatPerAttendeeLimitAmount.isVisible = false
            seatPerAttendeeLimitAmountNotice.isVisible = false
        }
    }

    /**
     * Shows every control that bindFreeEntryState hides, so the two methods must list the same
     * views.
     */
    override fun bindRegistrationRequiredState() {
        with(binding) {
            registrationRequiredSwitch.isChecked = true
            createEventRegistrationFormBtn.isVisible = true
            registrationFormTitle.isVisible = true
            registrationFormHowTitle.isVisible = true
            editWebLink.isVisible = true
            registrationFormDivider.isVisible = true
            detailsTitle.isVisible = true
            seatLimitAmountTitle.isVisible = true
            editSeatLimitAmount.isVisible = true
            seatPerAttendeeLimitAmountTitle.isVisible = true
            editSeatPerAttendeeLimitAmount.isVisible = true
            seatPerAttendeeLimitAmountNotice.isVisible = true
        }
    }

    /**
     * The how-to screen is reached through different navigation actions: one from the change-event
     * host and one from the price step of creation. The action must match the destination that
     * currently hosts this fragment.
     */
    override fun openBlinkRegistrationHowTo(howTo: HowToItem) {
        val direction = if (args.event != null) {
            ChangeEventFragmentDirections
                .actionChangeEventFragmentToHowToFragment(howTo)
        } else {
            CreateEventPriceFragmentDirections
                .actionCreateEventPriceFragmentToHowToFragment(howTo)
        }
        navigateFurther(direction)
    }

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
        // Popping up to createEventTitleFragment inclusively removes the whole creation flow from
        // the back stack. Pressing back on the end screen then does not return to the finished
        // form.
        navigateFurtherWithOptions(
            direction = CreateEventPriceFragmentDirections
                .actionCreateEventPriceFragmentToCreateEventEndFragment(
                    eventStartTime,
                    eventEndTime,
                    eventTitle,
                    eventImage,
                    eventId,
                    organizerId,
                    organizerFullName,
                    organizerImage,
                    organizerUsername,
                    isOrganizerVerified,
                    registrationFormId,
                    registrationLink
                ),
            options = NavOptions.Builder().setPopUpTo(R.id.createEventTitleFragment, true)
        )
    }

    /**
     * In change mode the alpha goes to the parent's save button. Nothing happens if the parent is
     * not a ChangeEventFragment.
     */
    override fun changeCreateEventBtnAlpha(alpha: Float) {
        if (args.event != null) {
            with(parentFragment as? ChangeEventFragment) {
                this?.changeSaveBtnAlpha(alpha)
            }
        } else {
            binding.createCreateEventBtn.alpha = alpha
        }
    }

    /**
     * Has an effect only when the parent is a ChangeEventFragment. In creation mode the safe cast
     * yields null and the call is skipped.
     */
    override fun checkPricingCurrentState() {
        with(parentFragment as? ChangeEventFragment) {
            this?.checkCurrentPricingState()
        }
    }

    /**
     * Each setSelection moves the cursor to the end of the restored text. Because the listeners
     * are already attached, each setText also reports back to the presenter.
     */
    override fun displayLinkInfo(link: String, seatsLimit: String, seatsPerAttendeeLimit: String) {
        with(binding) {
            editWebLink.setText(link)
            editWebLink.setSelection(link.length)
            editSeatLimitAmount.setText(seatsLimit)
            editSeatLimitAmount.setSelection(seatsLimit.length)
            editSeatPerAttendeeLimitAmount.setText(seatsPerAttendeeLimit)
            editSeatPerAttendeeLimitAmount.setSelection(seatsPerAttendeeLimit.length)
        }
    }

    override fun openRegistrationFormCreation() {
        val direction = if (args.event != null) {
            ChangeEventFragmentDirections.actionChangeEventFragmentToCreateEventRegistrationFormBottomSheetDialogFragment()
        } else {
            CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToCreateEventRegistrationFormBottomSheetDialogFragment()
        }
        navigateFurther(direction)
    }

    /**
     * The button label is built from a string resource with a drawable drawn centred inside it,
     * using setCenteredImageSpanText.
     */
    private fun setUpRegistrationFormBtn() {
        with(binding) {
            createEventRegistrationFormBtn.setOnClickListener {
                presenter.registrationFormBtnClicked()
            }
            createEventRegistrationFormBtn.setCenteredImageSpanText(
                R.string.create_form,
                R.drawable.ic_add_ticket_black
            )
        }
    }

    companion object {
        /**
         * Builds the arguments through the generated args class, so navArgs reads them the same
         * way as when the fragment is opened from the navigation graph. Pass null to create an
         * event, or the event to change it.
         */
        fun newInstance(eventToChange: SavingEvent?): CreateEventFreeFragment {
            return CreateEventFreeFragment().apply {
                arguments = CreateEventFreeFragmentArgs(eventToChange).toBundle()
            }
        }
    }
}
