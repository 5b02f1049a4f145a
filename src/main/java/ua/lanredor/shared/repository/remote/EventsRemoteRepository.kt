/*
 * Declares the suspend contract for remote event data: create, update and cancel; paged and
 * preview listings; popular and nearby discovery; interest and counter updates; details;
 * registration exports; and attendee messaging. Every call returns an Either holding a Failure or
 * its result. Paged listings take page and size and yield PaginatedContent, while previews, nearby
 * and similar queries yield plain lists.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

interface EventsRemoteRepository {

    /**
     * Upload and update take the same EventCreation input and notification flag, and both return
     * an Event.
     */
    suspend fun uploadEvent(
        shouldSendNotification: Boolean,
        event: EventCreation
    ): Either<Failure, Event>

    suspend fun updateEvent(
        shouldSendNotification: Boolean,
        event: EventCreation
    ): Either<Failure, Event>

    /**
     * Takes an amount, a currency code and a fee-inclusion flag, and returns a Price object rather
     * than a bare number.
     */
    suspend fun calculateTicketServiceFee(
        priceAmount: Double,
        currency: String,
        includeFeeInPrice: Boolean
    ): Either<Failure, Price>

    suspend fun cancelEvent(
        eventId: String
    ): Either<Failure, Event>

    suspend fun loadEventsCategorySearch(
        page: Int,
        size: Int,
        category: String,
        city: String
    ): Either<Failure, PaginatedContent<Event>>

    suspend fun loadEventsSearch(
        page: Int,
        size: Int,
        eventsSearch: String
    ): Either<Failure, PaginatedContent<Event>>

    /**
     * Here profileId is nullable, unlike userId in the created-event listings that follow.
     */
    suspend fun loadArchivedEvents(
        profileId: String?,
        page: Int,
        size: Int
    ): Either<Failure, PaginatedContent<Event>>

    suspend fun loadCreatedUpcomingEvents(
        page: Int,
        size: Int,
        userId: String
    ): Either<Failure, PaginatedContent<Event>>

    suspend fun loadCreatedPastEvents(
        page: Int,
        size: Int,
        userId: String
    ): Either<Failure, PaginatedContent<Event>>

    /**
     * Both preview calls take only a user id and return an unpaged list.
     */
    suspend fun loadUserCreatedUpcomingEventsPreview(userId: String): Either<Failure, List<Event>>

    suspend fun loadUserPlannedEventsPreview(userId: String): Either<Failure, List<Event>>

    suspend fun loadInterests(
        page: Int,
        size: Int,
        userId: String?
    ): Either<Failure, PaginatedContent<Event>>

    suspend fun loadFollowings(
        page: Int,
        size: Int
    ): Either<Failure, PaginatedContent<Event>>

    /**
     * Filters by city plus optional categories, a Long startTime to endTime window and a timeZone.
     * The two Boolean flags are required. The web variant has an identical signature.
     */
    suspend fun loadPopularEvents(
        page: Int,
        size: Int,
        city: String,
        categories: String?,
        startTime: Long?,
        endTime: Long?,
        timeZone: String?,
        filterOnlineEvents: Boolean,
        filterFreeEvents: Boolean
    ): Either<Failure, PaginatedContent<Event>>

    suspend fun loadPopularWebEvents(
        page: Int,
        size: Int,
        city: String,
        categories: String?,
        startTime: Long?,
        endTime: Long?,
        timeZone: String?,
        filterOnlineEvents: Boolean,
        filterFreeEvents: Boolean
    ): Either<Failure, PaginatedContent<Event>>

    /**
     * Replaces page, size and city with a radius around a latitude and longitude, and returns an
     * unpaged list.
     */
    suspend fun loadNearestEvents(
        radius: Double,
        latitude: Double,
        longitude: Double,
        categories: String?,
        startTime: Long?,
        endTime: Long?,
        timeZone: String?,
        filterOnlineEvents: Boolean,
        filterFreeEvents: Boolean
    ): Either<Failure, List<Event>>

    suspend fun loadSimilarEvents(
        categories: List<String>,
        positionUniqueCode: String
    ): Either<Failure, List<Event>>

    suspend fun addInterest(
        eventId: String
    ): Either<Failure, Boolean>

    suspend fun removeInterest(
        eventId: String
    ): Either<Failure, Boolean>

    /**
     * The share, ticket and interaction counters each take only an event id and answer with a
     * Boolean.
     */
    suspend fun addEventShareCount(
        eventId: String
    ): Either<Failure, Boolean>

    suspend fun addEventTicketCount(
        eventId: String
    ): Either<Failure, Boolean>

    suspend fun addEventInteraction(
        eventId: String
    ): Either<Failure, Boolean>

    suspend fun loadEventInteractions(
        eventId: String
    ): Either<Failure, Interaction>

    /**
     * userName defaults to String.EMPTY and comes before the required parameters, so a caller that
     * omits it must pass the later arguments by name.
     */
    suspend fun loadEventDetails(
        userName: String = String.EMPTY,
        eventId: String,
        locale: String
    ): Either<Failure, Event>

    /**
     * Returns the results as a ByteArray rather than a parsed type.
     */
    suspend fun loadRegistrationFormResult(
        userName: String = String.EMPTY,
        eventId: String
    ): Either<Failure, ByteArray>

    suspend fun sendRegisteredAttendeesMessage(
        userName: String = String.EMPTY,
        eventId: String,
        message: String,
        shouldAttach: Boolean,
        attendeeStatus: String
    ): Either<Failure, Boolean>

    suspend fun sendEventReport(
        eventId: String,
        report: String
    ): Either<Failure, Boolean>

}
