/*
 * Adapts a remote events API to the EventsRemoteRepository contract, so every result comes back as
 * an Either holding a Failure or a domain value. Each method calls one BlinkApi endpoint and
 * suspends on awaitResponse with the injected CoroutineContext. It then converts the response
 * model with one of the injected mapper lambdas and wraps the result in Either.Right. Anything
 * thrown along that path, whether by the call, the await or the mapping, is caught and turned into
 * a Failure by an error extension chosen per operation. Calls share only the constructor
 * dependencies and keep no state between them, so they can run in any order.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.request.events.EventCreationModel
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorCancelEventResponse
import ua.lanredor.shared.data.utils.errorEventUploadingResponse
import ua.lanredor.shared.data.utils.errorInterestResponse
import ua.lanredor.shared.data.utils.errorRegistrationFormResultResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.data.utils.errorServicePaymentsCommissionResponse
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.EventsRemoteRepository

/**
 * All model conversion is injected as receiver lambdas, so this class holds no mapping logic of
 * its own. Every mapper turns a response model into a domain type except eventCreationDto, which
 * goes the other way and turns a domain EventCreation into the request model sent to the API.
 */
class EventsRemoteRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val interactionDto: InteractionModel.() -> Interaction,
    private val eventsPaginatedDto: PaginatedContentModel<EventModel>.() -> PaginatedContent<Event>,
    private val eventsDto: List<EventModel>.() -> List<Event>,
    private val eventDto: EventModel.() -> Event,
    private val priceDto: PriceModel.() -> Price,
    private val eventCreationDto: EventCreation.() -> EventCreationModel,
    private val context: CoroutineContext
) : EventsRemoteRepository {

    /**
     * The response is mapped with interactionDto. Any exception, including one thrown inside the
     * mapper, becomes a Left built by the generic errorResponse.
     */
    override suspend fun loadEventInteractions(eventId: String): Either<Failure, Interaction> {
        return try {
            val response = blinkApi.loadEventInteractions(eventId).awaitResponse(context)

            Either.Right(response.interactionDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadEventDetails(
        userName: String,
        eventId: String,
        locale: String
    ): Either<Failure, Event> {
        return try {
            // takeIf turns an empty userName into null, so the API receives null rather than an
            // empty string. Any non-empty name is passed through unchanged.
            val response: EventModel = blinkApi.loadEventDetails(
                userName.takeIf(String::isNotEmpty),
                eventId,
                locale
            ).awaitResponse(
                context
            )
            Either.Right(response.eventDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    /**
     * Returns the raw file bytes with no mapper applied, and applies the same empty-to-null rule
     * to userName as loadEventDetails.
     */
    override suspend fun loadRegistrationFormResult(
        userName: String,
        eventId: String
    ): Either<Failure, ByteArray> {
        return try {
            // If the API returns null here, the !! throws a NullPointerException. The catch below
            // then reports it as the registration-form failure rather than letting it escape.
            val response = blinkApi.loadRegistrationFormResultFile(
                userName.takeIf(String::isNotEmpty),
                eventId
            )!!.awaitResponse(context)

            Either.Right(response)
        } catch (ex: Throwable) {
            // errorRegistrationFormResultResponse is shared with sendRegisteredAttendeesMessage,
            // so both operations report errors the same way.
            Either.Left(ex.errorRegistrationFormResultResponse())
        }
    }

    override suspend fun loadInterests(
        page: Int,
        size: Int,
        userId: String?
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            // The API takes userId first, then page and size, which is not the order in this
            // method's signature. Keep the reordering if either signature changes.
            val response = blinkApi.loadInterests(userId, page, size)
                .awaitResponse(context)

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadArchivedEvents(
        profileId: String?,
        page: Int,
        size: Int
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            // profileId is nullable and is forwarded as is; the endpoint name differs from the
            // method name loadArchivedEvents.
            val response = blinkApi.loadUserArchivedInterests(profileId, page, size)
                .awaitResponse(context)

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadCreatedPastEvents(
        page: Int,
        size: Int,
        userId: String
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            // Here page and size come before userId, which matches this method's own parameter
            // order.
            val response = blinkApi.loadCreatedPastEvents(page, size, userId).awaitResponse(context)

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadCreatedUpcomingEvents(
        page: Int,
        size: Int,
        userId: String
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            val response =
                blinkApi.loadCreatedUpcomingEvents(page, size, userId).awaitResponse(context)

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadEventsSearch(
        page: Int,
        size: Int,
        eventsSearch: String
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            // The search text is passed unchanged, and an empty string is not converted to null as
            // userName is elsewhere.
            val response = blinkApi.loadEventsSearch(page, size, eventsSearch).awaitResponse(
                context
            )

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadEventsCategorySearch(
        page: Int,
        size: Int,
        category: String,
        city: String
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            // Both category and city are required strings, unlike the nullable categories filter
            // used by the popular and nearest lookups.
            val response =
                blinkApi.loadEventsCategorySearch(page, size, category, city).awaitResponse(context)

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    /**
     * The response body is ignored. Reaching the next line only means the call completed without
     * throwing, so true is the only value this method can put in Right, and every failure becomes
     * a Left.
     */
    override suspend fun addInterest(eventId: String): Either<Failure, Boolean> {
        return try {
            blinkApi.addInterest(eventId).awaitResponse(context)
            Either.Right(true)
        } catch (ex: Throwable) {
            // errorInterestResponse is shared only with removeInterest, which keeps add and remove
            // consistent in how they report errors.
            Either.Left(ex.errorInterestResponse())
        }
    }

    override suspend fun loadNearestEvents(
        radius: Double,
        latitude: Double,
        longitude: Double,
        categories: String?,
        startTime: Long?,
        endTime: Long?,
        timeZone: String?,
        filterOnlineEvents: Boolean,
        filterFreeEvents: Boolean
    ): Either<Failure, List<Event>> {
        return try {
            // The API expects latitude and longitude before radius, while this method takes radius
            // first. The three Doubles would compile in any order, so a swap would not be caught
            // by the type checker.
            val response = blinkApi.loadNearestEvents(
                latitude,
                longitude,
                radius,
                categories,
                startTime,
                endTime,
                timeZone,
                filterOnlineEvents,
                filterFreeEvents,
            ).awaitResponse(context)

            // The response is a plain list, so eventsDto is used and no pagination data is
            // returned.
            Either.Right(response.eventsDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadPopularEvents(
        page: Int,
        size: Int,
        city: String,
        categories: String?,
        startTime: Long?,
        endTime: Long?,
        timeZone: String?,
        filterOnlineEvents: Boolean,
        filterFreeEvents: Boolean
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            // The arguments are forwarded in the same order the method receives them. The nullable
            // filters and time bounds are passed through untouched, leaving their interpretation
            // to the endpoint.
            val response = blinkApi.loadPopularEvents(
                page,
                size,
                city,
                categories,
                startTime,
                endTime,
                timeZone,
                filterOnlineEvents,
                filterFreeEvents,
            ).awaitResponse(context)

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadPopularWebEvents(
        page: Int,
        size: Int,
        city: String,
        categories: String?,
        startTime: Long?,
        endTime: Long?,
        timeZone: String?,
        filterOnlineEvents: Boolean,
        filterFreeEvents: Boolean
    ): Either<Failure, PaginatedContent<Event>> {
        return try {
            // This has the same parameters and mapping as loadPopularEvents and differs only in
            // the endpoint it calls.
            val response = blinkApi.loadPopularWebEvents(
                page,
                size,
                city,
                categories,
                startTime,
                endTime,
                timeZone,
                filterOnlineEvents,
                filterFreeEvents,
            ).awaitResponse(context)

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadSimilarEvents(
        categories: List<String>,
        positionUniqueCode: String
    ): Either<Failure, List<Event>> {
        return try {
            // positionUniqueCode goes before categories here, the reverse of this method's
            // parameter order.
            val response = blinkApi.loadSimilarEvents(
                positionUniqueCode,
                categories
            )
                .awaitResponse(context)

            Either.Right(response.eventsDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadUserPlannedEventsPreview(
        userId: String
    ): Either<Failure, List<Event>> {
        return try {
            // The preview lookups return an unpaged list and map it with eventsDto.
            val response = blinkApi
                .loadUserPlannedEventsPreview(userId)
                .awaitResponse(context)

            Either.Right(response.eventsDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun loadUserCreatedUpcomingEventsPreview(
        userId: String
    ): Either<Failure, List<Event>> {
        return try {
            val response = blinkApi
                .loadUserCreatedUpcomingEventsPreview(userId)
                .awaitResponse(context)

            Either.Right(response.eventsDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    /**
     * The body is ignored and true is returned on success, the same as addInterest.
     */
    override suspend fun removeInterest(eventId: String): Either<Failure, Boolean> {
        return try {
            blinkApi.removeInterest(eventId).awaitResponse(context)

            Either.Right(true)
        } catch (ex: Throwable) {
            Either.Left(ex.errorInterestResponse())
        }
    }

    /**
     * The method name and the API call name differ, but the result is mapped like the other paged
     * event feeds.
     */
    override suspend fun loadFollowings(page: Int, size: Int): Either<Failure, PaginatedContent<Event>> {
        return try {
            val response = blinkApi.loadFollowsInterests(page, size).awaitResponse(
                context
            )

            Either.Right(response.eventsPaginatedDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun cancelEvent(eventId: String): Either<Failure, Event> {
        return try {
            // The cancelled event is read from the response and mapped, and errors use a dedicated
            // cancel-specific Failure builder.
            Either.Right(blinkApi.cancelEvent(eventId).awaitResponse(context).eventDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorCancelEventResponse())
        }
    }

    override suspend fun calculateTicketServiceFee(
        priceAmount: Double,
        currency: String,
        includeFeeInPrice: Boolean
    ): Either<Failure, Price> {
        // A fee failure is reported through errorServicePaymentsCommissionResponse rather than the
        // generic errorResponse.
        return try {
            Either.Right(
                blinkApi.calculateTicketServiceFee(
                    priceAmount,
                    currency,
                    includeFeeInPrice
                ).awaitResponse(context).priceDto()
            )
        } catch (ex: Throwable) {
            Either.Left(ex.errorServicePaymentsCommissionResponse())
        }
    }

    /**
     * This counter update, and the ticket-count, share-count and report calls below, discard the
     * response and return true once the await finishes.
     */
    override suspend fun addEventInteraction(eventId: String): Either<Failure, Boolean> {
        return try {
            blinkApi.addEventInteraction(eventId).awaitResponse(context)

            Either.Right(true)
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun addEventTicketCount(eventId: String): Either<Failure, Boolean> {
        return try {
            blinkApi.addEventTicketCount(eventId).awaitResponse(context)

            Either.Right(true)
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun addEventShareCount(eventId: String): Either<Failure, Boolean> {
        return try {
            blinkApi.addEventShareCount(eventId).awaitResponse(context)

            Either.Right(true)
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    /**
     * The report text is forwarded unchanged, and failures use the generic errorResponse.
     */
    override suspend fun sendEventReport(eventId: String, report: String): Either<Failure, Boolean> {
        return try {
            blinkApi.sendEventReport(eventId, report).awaitResponse(context)

            Either.Right(true)
        } catch (ex: Throwable) {
            Either.Left(ex.errorResponse())
        }
    }

    override suspend fun uploadEvent(
        shouldSendNotification: Boolean,
        event: EventCreation
    ): Either<Failure, Event> {
        return try {
            // The domain event is converted to the request model before the call starts. If that
            // conversion throws, the failure is still reported through
            // errorEventUploadingResponse.
            val response = blinkApi.uploadEvent(shouldSendNotification, event.eventCreationDto())
                .awaitResponse(context)

            Either.Right(response.eventDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorEventUploadingResponse())
        }
    }

    override suspend fun updateEvent(
        shouldSendNotification: Boolean,
        event: EventCreation
    ): Either<Failure, Event> {
        return try {
            // Update mirrors upload, using the same mapper and the same error builder, and differs
            // only in the endpoint.
            val response = blinkApi.updateEvent(shouldSendNotification, event.eventCreationDto())
                .awaitResponse(context)

            Either.Right(response.eventDto())
        } catch (ex: Throwable) {
            Either.Left(ex.errorEventUploadingResponse())
        }
    }

    override suspend fun sendRegisteredAttendeesMessage(
        userName: String,
        eventId: String,
        message: String,
        shouldAttach: Boolean,
        attendeeStatus: String
    ): Either<Failure, Boolean> {
        return try {
            // userName gets the same empty-to-null rule as the other user-scoped calls. The body
            // is ignored, and true signals that the send request completed.
            blinkApi.sendRegisteredAttendeesMessage(
                userName.takeIf(String::isNotEmpty),
                eventId,
                message,
                shouldAttach,
                attendeeStatus
            )
                .awaitResponse(context)

            Either.Right(true)
        } catch (ex: Throwable) {
            Either.Left(ex.errorRegistrationFormResultResponse())
        }
    }
}
