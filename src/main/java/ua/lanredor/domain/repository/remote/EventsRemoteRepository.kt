/*
 * Remote event operations cover previews, paged lists, details, search, creation and update,
 * cancellation, reports, interest and counter changes, and a registration form download. Every
 * suspend call returns an Either of Failure or its result. The three launch methods return Unit,
 * so their outcome never reaches the caller. Paged methods take page and size and yield
 * PaginatedContent of Event, while the preview, nearest and similar loads yield a plain List.
 */
package ua.lanredor.domain.repository.remote

import java.io.InputStream

import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.events.interaction.Interaction
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface EventsRemoteRepository {

    suspend fun loadUserPlannedEventsPreview(userId: String): Either<Failure, List<Event>>

    suspend fun loadUserCreatedUpcomingEventsPreview(userId: String): Either<Failure, List<Event>>

    /**
     * Most paged calls take page and size first, but loadArchivedEvents takes profileId before
     * them, so argument order differs between methods.
     */
    suspend fun loadCreatedPastEvents(page: Int, size: Int, userId: String): Either<Failure, PaginatedContent<Event>>

    suspend fun loadCreatedUpcomingEvents(page: Int, size: Int, userId: String): Either<Failure, PaginatedContent<Event>>

    suspend fun loadArchivedEvents(profileId: String?, page: Int, size: Int): Either<Failure, PaginatedContent<Event>>

    suspend fun loadInterests(page: Int, size: Int, userId: String?): Either<Failure, PaginatedContent<Event>>

    suspend fun loadFollowings(page: Int, size: Int): Either<Failure, PaginatedContent<Event>>

    suspend fun loadEventDetails(eventId: String): Either<Failure, Event>

    suspend fun loadEventInteractions(eventId: String): Either<Failure, Interaction>

    suspend fun loadEventsSearch(page: Int, size: Int, eventsSearch: String): Either<Failure, PaginatedContent<Event>>

    suspend fun loadEventsCategorySearch(page: Int, size: Int, category: String, city: String): Either<Failure, PaginatedContent<Event>>

    /**
     * Creation and update share the EventCreation request type, and both answer with the resulting
     * Event.
     */
    suspend fun uploadEvent(event: EventCreation): Either<Failure, Event>

    suspend fun updateEvent(event: EventCreation): Either<Failure, Event>

    suspend fun cancelEvent(eventId: String): Either<Failure, Event>

    suspend fun sendEventReport(eventId: String, report: String): Either<Failure, Boolean>

    /**
     * Not suspend and returns Unit, so a complaint sent this way yields no Failure, unlike
     * sendEventReport.
     */
    fun launchComplaintWorker(reportedId: String, cause: String)

    /**
     * Unlike loadPopularEvents, results are not paged: the area is a radius around a
     * latitude/longitude pair. Categories, the time bounds and timeZone are nullable, while both
     * filter flags must always be given.
     */
    suspend fun loadNearestEvents(radius: Double,
                                  latitude: Double,
                                  longitude: Double,
                                  categories: String?,
                                  startTime: Long?,
                                  endTime: Long?,
                                  timeZone: String?,
                                  filterOnlineEvents: Boolean,
                                  filterFreeEvents: Boolean): Either<Failure, List<Event>>

    /**
     * Same filters as loadNearestEvents, but scoped by a city name and returned in pages.
     */
    suspend fun loadPopularEvents(page: Int,
                                  size: Int,
                                  city: String,
                                  categories: String?,
                                  startTime: Long?,
                                  endTime: Long?,
                                  timeZone: String?,
                                  filterOnlineEvents: Boolean,
                                  filterFreeEvents: Boolean): Either<Failure, PaginatedContent<Event>>

    suspend fun loadSimilarEvents(categories: List<String>, positionUniqueCode: String): Either<Failure, List<Event>>

    suspend fun addEventInteraction(eventId: String): Either<Failure, Boolean>

    suspend fun addInterest(eventId: String): Either<Failure, Boolean>

    suspend fun removeInterest(eventId: String): Either<Failure, Boolean>

    suspend fun addEventShareCount(eventId: String): Either<Failure, Boolean>

    suspend fun addEventTicketCount(eventId: String): Either<Failure, Boolean>

    /**
     * Yields a raw InputStream rather than a parsed entity.
     */
    suspend fun loadRegistrationFormResult(eventId: String): Either<Failure, InputStream>

    /**
     * Counterparts of addInterest and removeInterest that return Unit, so no result or Failure
     * comes back.
     */
    fun launchEventInterestAddWorker(eventId: String)

    fun launchEventInterestRemoveWorker(eventId: String)

}
