/*
 * Wraps the remote and local event repositories in cold coroutine flows for the screens, and
 * checks event drafts before they are created or updated. Most public loaders emit a single
 * repository result from a flow that runs upstream on the injected context; nothing happens until
 * the flow is collected, and each collection repeats the call. The feed loaders read the current
 * filter selection and the stored city code at the moment the request is built, so filter changes
 * between collections change the next request. saveEvent runs validateEvent first, then either
 * uploads a new event or, when a previous version is given, requires a change before updating.
 * Drafts are stored locally per user name and cleared on signOut.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Patterns
import ua.lanredor.shared.data.utils.enums.UserRegistrationStatus
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.EventCategoriesNotSpecifiedError
import ua.lanredor.shared.exception.EventDescriptionNotSpecifiedError
import ua.lanredor.shared.exception.EventEndTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventPositionNotSpecifiedError
import ua.lanredor.shared.exception.EventPriceNotSpecifiedCorrectlyError
import ua.lanredor.shared.exception.EventStartTimeBiggerThenEndTimeError
import ua.lanredor.shared.exception.EventStartTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventTitleNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.IncorrectSeatLimitError
import ua.lanredor.shared.exception.MessageNotSpecifiedError
import ua.lanredor.shared.exception.PhotoNotSpecifiedError
import ua.lanredor.shared.exception.ServicePaymentsNotAvailableError
import ua.lanredor.shared.exception.UpdatingModelNotChangedError
import ua.lanredor.shared.repository.local.EventsLocalRepository
import ua.lanredor.shared.repository.remote.EventsRemoteRepository
import kotlin.coroutines.CoroutineContext

/**
 * The same context goes to BaseInteractor and to every flowOn below, so repository work runs on it
 * while collectors keep their own context.
 */
class EventsInteractor constructor(
    private val locationInteractor: LocationInteractor,
    internal val usersInteractor: UsersInteractor,
    internal val eventsRepository: EventsRemoteRepository,
    private val eventsLocalRepository: EventsLocalRepository,
    private val storageInteractor: StorageInteractor,
    private val filtersInteractor: FiltersInteractor,
    private val context: CoroutineContext
) : BaseInteractor(context) {
    /**
     * The repository call runs again on every collection, so collecting this flow twice records
     * the interaction twice; the same holds for the other add and remove calls.
     */
    fun addEventInteraction(eventId: String): Flow<Either<Failure, Boolean>> =
        flow {
            emit(eventsRepository.addEventInteraction(eventId))
        }.flowOn(context)

    fun addEventInterest(eventId: String): Flow<Either<Failure, Boolean>> =
        flow {
            emit(eventsRepository.addInterest(eventId))
        }.flowOn(context)

    fun addEventShareCount(eventId: String): Flow<Either<Failure, Boolean>> =
        flow {
            emit(eventsRepository.addEventShareCount(eventId))
        }.flowOn(context)

    fun addEventTicketCount(eventId: String): Flow<Either<Failure, Boolean>> =
        flow {
            emit(eventsRepository.addEventTicketCount(eventId))
        }.flowOn(context)

    /**
     * All three arguments go to the repository unchanged; the fee arithmetic is not done here.
     */
    fun calculateTicketServiceFee(amount: Double, currency: String, includeFeeInPrice: Boolean): Flow<Either<Failure, Price>> =
        flow {
            emit(eventsRepository.calculateTicketServiceFee(amount, currency, includeFeeInPrice))
        }.flowOn(context)

    fun cancelEvent(eventId: String): Flow<Either<Failure, Event>> =
        flow {
            emit(eventsRepository.cancelEvent(eventId))
        }.flowOn(context)

    /**
     * Synchronous, unlike the flow-based methods: it returns the filters interactor's current
     * answer directly.
     */
    fun checkIfFiltersApplied() : Boolean = filtersInteractor.filtersApplied()

    fun cleanFilters() = filtersInteractor.cleanFilters()

    /**
     * Reads storageInteractor.lastCity, whereas the popular-event loaders send lastCityUniqueCode.
     */
    fun getCurrentCity(): String = storageInteractor.lastCity

    fun loadArchivedEvents(userId: String?, page: Int): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            // Page size is fixed at 10, and a null userId is passed through as is.
            emit(eventsRepository.loadArchivedEvents(userId, page, 10))
        }.flowOn(context)

    fun loadCategoryEventsSearch(
        categoryUniqueCode: String, positionUniqueCode: String?, page: Int
    ): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            // A null position code is sent as String.EMPTY for the city, so the repository always
            // gets a non-null city.
            emit(
                eventsRepository.loadEventsCategorySearch(
                    page = page,
                    size = 10,
                    category = categoryUniqueCode,
                    city = positionUniqueCode ?: String.EMPTY,
                )
            )
        }.flowOn(context)


    /**
     * Argument order here is page, size, userId, which differs from loadArchivedEvents (userId,
     * page, size).
     */
    fun loadCreatedPastEvents(userId: String, page: Int): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            emit(eventsRepository.loadCreatedPastEvents(page, 10, userId))
        }.flowOn(context)

    fun loadCreatedUpcomingEvents(userId: String, page: Int): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            emit(eventsRepository.loadCreatedUpcomingEvents(page, 10, userId))
        }.flowOn(context)

    /**
     * userName has a default but comes before the required parameters, so callers that skip it
     * must name eventId and locale.
     */
    fun loadEventDetails(
        userName: String = String.EMPTY, eventId: String, locale: String
    ): Flow<Either<Failure, Event>> = flow {
        emit(
            eventsRepository.loadEventDetails(userName, eventId, locale)
        )
    }.flowOn(context)

    fun loadEventInteractions(eventId: String): Flow<Either<Failure, Interaction>> =
        flow {
            emit(eventsRepository.loadEventInteractions(eventId))
        }.flowOn(context)

    fun loadEventsSearch(keyword: String, page: Int): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            emit(eventsRepository.loadEventsSearch(page, 10, keyword))
        }.flowOn(context)

    /**
     * No user id is passed; page size is fixed at 10.
     */
    fun loadFollowings(page: Int): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            emit(eventsRepository.loadFollowings(page = page, size = 10))
        }.flowOn(context)

    fun loadInterests(
        userId: String?, page: Int
    ): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            // A null userId is forwarded unchanged rather than replaced by the signed-in user's
            // id.
            emit(eventsRepository.loadInterests(page, 10, userId))
        }.flowOn(context)

    /**
     * Returns a plain list with no paging. The filter values are resolved in
     * loadNearestEventsWithFilters when the flow is collected.
     */
    fun loadNearestEvents(
        radius: Double, latitude: Double, longitude: Double, timeZone: String
    ): Flow<Either<Failure, List<Event>>> = flow {
        emit(loadNearestEventsWithFilters(radius, latitude, longitude, timeZone))
    }.flowOn(context)

    /**
     * The date range is sent only when both filter dates are non-zero. Example: start 1700 and end
     * 0 make startTime, endTime and timeZone all null, so a half-set range is dropped and the
     * caller's timeZone is not sent.
     */
    private suspend fun loadNearestEventsWithFilters(radius: Double,
                                                     latitude: Double,
                                                     longitude: Double,
                                                     timeZone: String) : Either<Failure, List<Event>> {

        // Filter values are read once per request, so a change made while the request is in flight
        // affects only the next one.
        val filterCategories = filtersInteractor.selectedRequestCategories
        val filterEventOnline = filtersInteractor.shouldFilterOnlineEvents
        val filterEventFree = filtersInteractor.shouldFilterFreeEvents
        val filterStartDate = filtersInteractor.startRequestDate
        val filterEndDate = filtersInteractor.endRequestDate

        return eventsRepository.loadNearestEvents(
            radius = radius,
            latitude = latitude,
            longitude = longitude,
            categories = filterCategories,
            startTime = if (filterStartDate != 0L && filterEndDate != 0L) filterStartDate else null,
            endTime = if (filterStartDate != 0L && filterEndDate != 0L) filterEndDate else null,
            timeZone = if (filterStartDate != 0L && filterEndDate != 0L) timeZone else null,
            filterOnlineEvents = filterEventOnline,
            filterFreeEvents = filterEventFree
        )
    }

    // Reloads popular events each time the chosen city is resolved from the last location
    fun loadPopularEvents(page: Int, timeZone: String, locale: String): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            // Emits once for every value the city lookup produces, for the page asked for; the city
            // code is read from storage when each request is built, not taken from the collected
            // value.
            locationInteractor.loadLastLocationGeocodedAsChosenCity(locale).collect {
                // Page size is PaginatedContent.DEFAULT_PAGE_SIZE rather than the literal 10 used
                // by the other loaders.
                emit(loadPopularEventsFiltered(page, PaginatedContent.DEFAULT_PAGE_SIZE, timeZone))
            }
        }.flowOn(context)

    /**
     * size defaults to 10 and, unlike loadPopularEvents, can be set by the caller.
     */
    fun loadPopularWebEvents(page: Int, size: Int = 10, timeZone: String): Flow<Either<Failure, PaginatedContent<Event>>> =
        flow {
            emit(loadPopularWebEventsFiltered(page, size, timeZone))
        }.flowOn(context)

    /**
     * Same date-range rule as loadNearestEventsWithFilters. The city code is read from storage on
     * each call, which is why loadPopularEvents can rerun this after the chosen city has been
     * stored.
     */
    internal suspend fun loadPopularEventsFiltered(page: Int, size: Int, timeZone: String) : Either<Failure, PaginatedContent<Event>> {

        val filterCategories = filtersInteractor.selectedRequestCategories
        val filterEventOnline = filtersInteractor.shouldFilterOnlineEvents
        val filterEventFree = filtersInteractor.shouldFilterFreeEvents
        val filterStartDate = filtersInteractor.startRequestDate
        val filterEndDate = filtersInteractor.endRequestDate

        return eventsRepository.loadPopularEvents(
            page = page,
            size = size,
            city = storageInteractor.lastCityUniqueCode,
            categories = filterCategories,
            startTime = if (filterStartDate != 0L && filterEndDate != 0L) filterStartDate else null,
            endTime = if (filterStartDate != 0L && filterEndDate != 0L) filterEndDate else null,
            timeZone = if (filterStartDate != 0L && filterEndDate != 0L) timeZone else null,
            filterOnlineEvents = filterEventOnline,
            filterFreeEvents = filterEventFree
        )
    }
    /**
     * Identical filter handling to loadPopularEventsFiltered; only the repository endpoint
     * differs.
     */
    private suspend fun loadPopularWebEventsFiltered(page: Int, size: Int, timeZone: String) : Either<Failure, PaginatedContent<Event>> {

        val filterCategories = filtersInteractor.selectedRequestCategories
        val filterEventOnline = filtersInteractor.shouldFilterOnlineEvents
        val filterEventFree = filtersInteractor.shouldFilterFreeEvents
        val filterStartDate = filtersInteractor.startRequestDate
        val filterEndDate = filtersInteractor.endRequestDate

        return eventsRepository.loadPopularWebEvents(
            page = page,
            size = size,
            city = storageInteractor.lastCityUniqueCode,
            categories = filterCategories,
            startTime = if (filterStartDate != 0L && filterEndDate != 0L) filterStartDate else null,
            endTime = if (filterStartDate != 0L && filterEndDate != 0L) filterEndDate else null,
            timeZone = if (filterStartDate != 0L && filterEndDate != 0L) timeZone else null,
            filterOnlineEvents = filterEventOnline,
            filterFreeEvents = filterEventFree
        )
    }

    /**
     * Emits the repository's raw bytes for the form result; no decoding is done here.
     */
    fun loadRegistrationFormResult(userName: String = String.EMPTY, eventId: String): Flow<Either<Failure, ByteArray>> =
        flow {
            emit(eventsRepository.loadRegistrationFormResult(userName, eventId))
        }.flowOn(context)

    fun loadSimilarEvents(
        categoryUniqueCodes: List<String>,
        eventPositionUniqueCode: String
    ): Flow<Either<Failure, List<Event>>> =
        flow {
            emit(eventsRepository.loadSimilarEvents(categoryUniqueCodes, eventPositionUniqueCode))
        }.flowOn(context)

    fun loadUserCreatedUpcomingEventsPreview(userId: String?): Flow<Either<Failure, List<Event>>> =
        flow {
            // A null userId falls back to usersInteractor.userId, read when the flow is collected.
            emit(eventsRepository.loadUserCreatedUpcomingEventsPreview(userId ?: usersInteractor.userId))
        }.flowOn(context)

    fun loadUserPlannedEventsPreview(userId: String?): Flow<Either<Failure, List<Event>>> =
        flow {
            emit(eventsRepository.loadUserPlannedEventsPreview(userId ?: usersInteractor.userId))
        }.flowOn(context)

    fun removeEventInterest(eventId: String): Flow<Either<Failure, Boolean>> =
        flow {
            emit(eventsRepository.removeInterest(eventId))
        }.flowOn(context)

    fun restoreEventCreationState(): Flow<EventCreation> =
        flow {
            // Drafts are keyed by the current user name, so a different signed-in user sees a
            // different draft.
            emit(
                eventsLocalRepository.loadEventCreationState(usersInteractor.userName).let {
                    // A Left, or a Right holding null, becomes a fresh EventCreation(), so
                    // collectors get a draft instead of a failure from the local store.
                    if (it is Either.Right) it.b ?: EventCreation() else EventCreation()
                }
            )
        }.flowOn(context)

    /**
     * A null eventToChange means the event is created; a non-null one means an update that first
     * needs a detected change.
     */
    fun saveEvent(
        shouldSendNotification: Boolean,
        event: EventCreation,
        eventToChange: EventCreation? = null
    ): Flow<Either<Failure, Event>> =
        flow {
            // Validation happens before any network call. The Left is rebuilt only to change the
            // success type from Boolean to Event.
            when (val validationResult = validateEvent(event)) {
                is Either.Left -> emit(Either.Left(validationResult.a))
                is Either.Right -> emit(checkValidatedEventState(shouldSendNotification, event, eventToChange))
            }
        }.flowOn(context)

    fun saveEventCreationState(eventCreation: EventCreation): Flow<Boolean> =
        flow {
            // Only Right(true) maps to true; a Left or Right(false) both emit false.
            emit(
                eventsLocalRepository.saveEventCreationState(usersInteractor.userName, eventCreation).let {
                    (it as? Either.Right)?.b == true
                }
            )
        }.flowOn(context)

    fun sendEventReport(eventId: String, report: String): Flow<Either<Failure, Boolean>> =
        flow {
            emit(eventsRepository.sendEventReport(eventId, report))
        }.flowOn(context)

    fun sendRegisteredAttendeesMessage(
        userName: String = String.EMPTY,
        eventId: String,
        message: String,
        pushNotification: Boolean,
        attendeeStatus: String,
    ): Flow<Either<Failure, Boolean>> = flow {
        // On success the message from validationResult.b is the original text, not the trimmed
        // form used for the emptiness check.
        when (val validationResult = validaAttendeesMessage(message, attendeeStatus)) {
            is Either.Left -> emit(Either.Left(validationResult.a))
            is Either.Right -> emit(
                eventsRepository.sendRegisteredAttendeesMessage(
                    userName, eventId, validationResult.b, pushNotification, attendeeStatus
                )
            )
        }
    }.flowOn(context)

    /**
     * The result of cleanDatabaseEvents is not inspected; after it returns, the flow emits
     * Right(true).
     */
    override fun signOut(): Flow<Either<Failure, Boolean>> =
        flow {
            eventsLocalRepository.cleanDatabaseEvents(usersInteractor.userName)
            emit(Either.Right(true))
        }.flowOn(context)

    /**
     * A Left from the change check passes through untouched; a Right is sent as an update with
     * isEventUpdating set to true.
     */
    private suspend fun checkEventUpdatingResult(
        shouldSendNotification: Boolean,
        result: Either<Failure, EventCreation>,
    ): Either<Failure, Event> =
        when (result) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> uploadEvent(shouldSendNotification, true, result.b)
        }

    /**
     * The update goes ahead only when compareWithEventToChangeModel returns true; otherwise
     * UpdatingModelNotChangedError stops it before any network call.
     */
    private fun checkIfEventInfoChanged(
        event: EventCreation,
        eventToChange: EventCreation
    ): Either<Failure, EventCreation> =
        if (event.compareWithEventToChangeModel(eventToChange)) {
            Either.Right(event)
        } else {
            Either.Left(UpdatingModelNotChangedError)
        }

    /**
     * Expects an event that has already passed validateEvent; it does no validation of its own.
     */
    internal suspend fun checkValidatedEventState(
        shouldSendNotification: Boolean,
        event: EventCreation,
        eventToChange: EventCreation?
    ): Either<Failure, Event> =
        if (eventToChange != null) {
            checkEventUpdatingResult(
                shouldSendNotification = shouldSendNotification,
                result = checkIfEventInfoChanged(event, eventToChange)
            )
        } else {
            uploadEvent(shouldSendNotification, false, event)
        }

    /**
     * The only place that chooses between the repository's update and create calls.
     */
    private suspend fun uploadEvent(
        shouldSendNotification: Boolean,
        isEventUpdating: Boolean,
        event: EventCreation,
    ): Either<Failure, Event> =
        if (isEventUpdating) {
            eventsRepository.updateEvent(shouldSendNotification, event)
        } else {
            eventsRepository.uploadEvent(shouldSendNotification, event)
        }

    fun validaAttendeesMessage(
        message: String, attendeeStatus: String
    ): Either<Failure, String> =
        when {
            // The text is trimmed before the check, so a message of only spaces is rejected.
            message.trim().isEmpty() ->
                Either.Left(MessageNotSpecifiedError)

            // attendeeStatus must equal the status string of one of the UserRegistrationStatus
            // values; otherwise the call is also rejected with MessageNotSpecifiedError.
            !UserRegistrationStatus.values().map { it.status }.contains(attendeeStatus) ->
                Either.Left(MessageNotSpecifiedError)

            else ->
                Either.Right(message)
        }
    fun validateCategories(categories: List<String>?): Either<Failure, Boolean> =
        when {
            // Both a null and an empty list fail.
            !categories.isNullOrEmpty() ->
                Either.Right(true)
            else ->
                Either.Left(EventCategoriesNotSpecifiedError)
        }

    fun validateDescription(description: String): Either<Failure, Boolean> =
        when {
            // No trimming here, so a description of only spaces passes, unlike attendee messages.
            description.isEmpty() -> Either.Left(EventDescriptionNotSpecifiedError)
            else -> Either.Right(true)
        }

    /**
     * All seven checks run eagerly before any result is picked, so each validator is called even
     * when an earlier one has failed.
     */
    fun validateEvent(event: EventCreation): Either<Failure, Boolean> {
        val titleResult = validateTitle(event.title)
        val descriptionResult = validateDescription(event.description)
        val positionResult = validatePosition(event.position, event.online)
        val timeResult = validateTime(event.startTime, event.endTime)
        val categoriesResult = validateCategories(event.categories)
        val imageResult = validateImage(event.image)
        // validateTicketLink keeps its default of true, so ticket-link checks run before the fee
        // and seat rules.
        val priceResult = validatePrice(prices = event.prices)

        // The first failure in this order is reported
        return when {
            titleResult is Either.Left -> Either.Left(titleResult.a)
            descriptionResult is Either.Left -> Either.Left(descriptionResult.a)
            positionResult is Either.Left -> Either.Left(positionResult.a)
            // The reporting order differs from the order the checks are computed in. Example: a
            // draft with no image and a start time after its end time reports
            // PhotoNotSpecifiedError, not the time error.
            imageResult is Either.Left -> Either.Left(imageResult.a)
            categoriesResult is Either.Left -> Either.Left(categoriesResult.a)
            timeResult is Either.Left -> Either.Left(timeResult.a)
            priceResult is Either.Left -> Either.Left(priceResult.a)
            else -> Either.Right(true)
        }
    }

    fun validateImage(image: String?): Either<Failure, Boolean> =
        when {
            // Null and the empty string both fail.
            image.isNullOrEmpty() -> Either.Left(PhotoNotSpecifiedError)
            else -> Either.Right(true)
        }

    fun validatePosition(position: PositionCreation?, online: Boolean?): Either<Failure, Boolean> = when {
        // Passes with a non-empty position code or when online is exactly true. A null online
        // counts as false, so an event with neither is rejected.
        position?.positionUniqueCode.orEmpty().isNotEmpty() || online == true -> Either.Right(true)
        else -> Either.Left(EventPositionNotSpecifiedError)
    }

    /**
     * With validateTicketLink false only the fee and seat rules apply, but a null list still fails
     * at the next check.
     */
    fun validatePrice(validateTicketLink: Boolean = true, prices: List<PriceCreation>?): Either<Failure, Boolean> {
        if (validateTicketLink) {
            val priceLinkResult = validatePriceLink(prices)
            if (priceLinkResult is Either.Left) {
                return Either.Left(priceLinkResult.a)
            }
        }
        // An empty list matches none of the any checks and passes.
        return when {
            prices == null ->
                Either.Left(EventPriceNotSpecifiedCorrectlyError)
            // Free tiers may not include the fee in the price or enable service payments.
            prices.any { it.free == true && it.includeFeeInPrice == true } ->
                Either.Left(ServicePaymentsNotAvailableError)
            prices.any { it.free == true && it.servicePaymentsEnabled == true } ->
                Either.Left(ServicePaymentsNotAvailableError)
            // Including the fee requires servicePaymentsEnabled to be exactly true; null counts as
            // disabled.
            prices.any { it.includeFeeInPrice == true && it.servicePaymentsEnabled != true } ->
                Either.Left(ServicePaymentsNotAvailableError)
            // Null limits are skipped; zero or a negative limit fails.
            prices.any { it.seatLimit?.let { seatLimit -> seatLimit <= 0 } == true } ->
                Either.Left(IncorrectSeatLimitError)
            prices.any { it.seatPerAttendeeLimit?.let { seatPerAttendeeLimit -> seatPerAttendeeLimit <= 0 } == true } ->
                Either.Left(IncorrectSeatLimitError)
            // Checked only when both limits are set. Example: seatLimit 5 and seatPerAttendeeLimit
            // 6 fail, while 5 and 5 pass.
            prices.any {
                val seatLimit = it.seatLimit
                val seatPerAttendeeLimit = it.seatPerAttendeeLimit

                if (seatLimit != null && seatPerAttendeeLimit != null) {
                    seatPerAttendeeLimit > seatLimit
                } else {
                    false
                }
            } ->
                Either.Left(IncorrectSeatLimitError)
            else ->
                Either.Right(true)
        }
    }

    fun validatePriceLink(prices: List<PriceCreation>?): Either<Failure, Boolean> = when {
        prices == null ->
            Either.Left(EventPriceNotSpecifiedCorrectlyError)
        // For a tier marked free the link may be empty, but a non-empty link must match
        // Patterns.WEB_URL as a whole string.
        prices.any { it.free == true && it.ticketLink.isNotEmpty() && !it.ticketLink.matches(Patterns.WEB_URL) } ->
            Either.Left(EventPriceNotSpecifiedCorrectlyError)
        // Any tier whose free flag is not true, null included, needs a non-zero amount, a
        // non-empty currency and a non-empty link that fully matches Patterns.WEB_URL. Example:
        // free null with priceAmount 0.0 fails.
        prices.any { it.free != true && (it.priceAmount == 0.0 || it.priceCurrency.isEmpty() || it.ticketLink.isEmpty() || it.ticketLink.matches(Patterns.WEB_URL).not()) } ->
            Either.Left(EventPriceNotSpecifiedCorrectlyError)
        else ->
            Either.Right(true)
    }

    /**
     * Zero counts as unset. Equal start and end times pass, for example 100 and 100 give
     * Right(true); only a start time strictly later than the end time fails.
     */
    fun validateTime(startTime: Long, endTime: Long): Either<Failure, Boolean> =
        when {
            startTime == 0L -> Either.Left(EventStartTimeNotSpecifiedError)
            endTime == 0L -> Either.Left(EventEndTimeNotSpecifiedError)
            startTime > endTime -> Either.Left(EventStartTimeBiggerThenEndTimeError)
            else -> Either.Right(true)
        }

    fun validateTitle(title: String): Either<Failure, Boolean> =
        when {
            // Only the empty string fails; whitespace is not trimmed.
            title.isEmpty() -> Either.Left(EventTitleNotSpecifiedError)
            else -> Either.Right(true)
        }
}
