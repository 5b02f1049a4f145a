/*
 * Runs the title step of event creation. It validates the typed title and keeps a draft
 * SavingEvent in sync with the stored event-creation state, using the two injected mappers to
 * convert to and from EventCreation. It also decides whether to show the how-to guide first or to
 * ask for notification permission.
 */
package ua.lanredor.ui.main.eventcreation.title

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.exception.EventTitleNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class CreateEventTitlePresenter(
    private val eventsInteractor: EventsInteractor,
    private val storageInteractor: StorageInteractor,
    private val usersInteractor: UsersInteractor,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation,
) : BaseMvpPresenter<CreateEventTitleView>(), BaseEventCreationCancellingPresenter {

    companion object {
        private const val EVENT_CREATION_TITLE_STEP_PROGRESS = 13
    }

    /**
     * restoreEventCreationState replaces this draft, and saveEventCreationState sets its title
     * before persisting it.
     */
    private var savingEvent: SavingEvent = SavingEvent()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Runs only on the first attach, so the one-time how-to check is not repeated when the
        // view is recreated.
        checkHowToState()
        viewState.hideTitleError()

        viewState.updateHorizontalProgressBar(EVENT_CREATION_TITLE_STEP_PROGRESS)
    }

    override fun attachView(view: CreateEventTitleView?) {
        super.attachView(view)
        // Runs on every attach, so the title field is filled again after the view is recreated.
        restoreEventCreationState()
    }

    fun titleTextChanged(title: String) {
        // The draft is saved before validation, so even an invalid title is stored.
        saveEventCreationState(title)
        viewState.hideTitleError()
        viewState.updateTitleCounterAmount(title.length)

        val validation = eventsInteractor.validateTitle(title)

        // While typing, a Left result only dims the button. Error messages appear only from
        // nextBtnClicked.
        when (validation) {
            is Either.Left -> {
                viewState.changeNextBtnAlpha(0.3f)
            }
            is Either.Right -> viewState.changeNextBtnAlpha(1.0f)
        }
    }

    fun howToClosed() {
        viewState.askNotificationsPermission()
    }

    fun openNotificationsPermissionsDialog(shouldOpenSettings: Boolean) {
        viewState.openNotificationsPermissionDialog(shouldOpenSettings)
    }

    fun nextBtnClicked(title: String) {
        viewState.hideTitleError()

        val eventTitleState = eventsInteractor.validateTitle(title)

        when (eventTitleState) {
            is Either.Left -> {
                viewState.changeNextBtnAlpha(0.3f)
                checkFailure(eventTitleState.a)
            }
            is Either.Right -> {
                viewState.changeNextBtnAlpha(1.0f)
                viewState.openCreateEventDescriptionFragment()
            }
        }
    }

    override fun cancelEventCreationClicked() {
        viewState.hideKeyboard()
        viewState.openEventCreationCancellingConfirmationFragment()
    }

    private fun checkFailure(failure: Failure) {
        // An unspecified title gets an inline field error. Any other failure shows a generic
        // message.
        when (failure) {
            is EventTitleNotSpecifiedError -> viewState.showTitleError(R.string.title_not_specified)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    private fun saveEventCreationState(title: String) {
        savingEvent.title = title
        // Calling collect() only runs the returned flow. Its values are ignored.
        launch {
            eventsInteractor.saveEventCreationState(eventCreationPresentationDto(savingEvent))
                .collect()
        }
    }

    private fun restoreEventCreationState() {
        launch {
            // stateIn(this) suspends until the first emission, so value holds the first restored
            // EventCreation.
            eventsInteractor.restoreEventCreationState().stateIn(this).value.let {
                savingEvent = eventCreationDomainDto(it)
                // A null title counts as 0 characters.
                viewState.updateTitleCounterAmount(savingEvent.title?.length ?: 0)
                bindEventTitle()
                viewState.requestTitleCheck()
                viewState.showKeyboard()
            }
        }
    }

    private fun bindEventTitle() {
        viewState.showTitle(savingEvent.title ?: String.EMPTY)
    }

    private fun checkHowToState() {
        // The flag is set before the guide opens, so the guide shows only once. On later visits
        // the permission prompt comes right away, and after the guide closes, howToClosed reaches
        // the same prompt.
        if (!storageInteractor.wasEventCreationPreviewSeen) {
            storageInteractor.wasEventCreationPreviewSeen = true
            val howTo =
                HowToItem(
                    R.string.create_event_steps_title,
                    listOf(
                        HowToItem(R.string.create_event_steps_1),
                        HowToItem(R.string.create_event_steps_2),
                        HowToItem(R.string.create_event_steps_3),
                    ),
                )
            viewState.openHowToFragment(howTo)
        } else {
            viewState.askNotificationsPermission()
        }
    }

    fun updateUserFCMToken() {
        launch { usersInteractor.uploadUserFCMToken().collect() }
    }
}
