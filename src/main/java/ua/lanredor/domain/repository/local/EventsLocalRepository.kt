/*
 * Declares local storage for events, covering paging, a nearest-events list, cached event details,
 * schedule presence flags and saved event-creation state. Most operations suspend, so callers must
 * run them from a coroutine. Only checkIfEventsLocalCacheIsEmpty reports failure through Either.
 * The others either return plain values or nothing.
 */
package ua.lanredor.domain.repository.local

import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface EventsLocalRepository {

    /**
     * Nullable, so callers must handle the case where no id has been stored.
     */
    var lastCacheChangedEventId: String?

    var eventCreationSavedState: EventCreation?
    var eventCreationStateChanged: Boolean?

    fun loadEventsPagingSource(): Any

    /**
     * Returns a nullable page number, so callers must handle a missing page.
     */
    suspend fun loadLocalPage(eventId: String): Int?

    suspend fun saveEvent(event: Event)

    suspend fun cleanCachedEventDetails()

    suspend fun loadNearestEvents(): List<Event>

    suspend fun saveNearestEvents(events: List<Event>)

    suspend fun cleanNearestEvents()

    suspend fun updateEventsLocalInterestState(event: Event)

    suspend fun checkVisibleNearestEventsToUpdate(): List<Event>

    suspend fun checkPopularEventsToUpdate(): List<Event>

    suspend fun cleanNearestEventsToUpdateList()

    suspend fun cleanPopularEventsToUpdate()

    suspend fun saveInterests(
        interests: List<Event>,
        page: Int,
    )

    suspend fun checkEventDetailsScheduleInCache(eventId: String): Boolean

    suspend fun updateEventDetailsScheduleCache(
        eventId: String,
        hasSchedule: Boolean,
    )

    /**
     * Returns null when no matching details are found, so callers need a fallback.
     */
    suspend fun findCachedEventDetails(eventId: String): Event?

    suspend fun saveEventDetailsToCache(event: Event)

    /**
     * Failure is returned as the left side of Either instead of being thrown.
     */
    suspend fun checkIfEventsLocalCacheIsEmpty(): Either<Failure, Boolean>

    suspend fun saveEventsWithLocalCacheCleaning(
        interests: List<Event>,
        page: Int,
    )

    suspend fun deleteEvent(eventId: String)

    companion object {

        // Compile-time constant of 10, readable as EventsLocalRepository.CACHING_ITEMS_MAX_COUNT
        // without an instance.
        const val CACHING_ITEMS_MAX_COUNT: Int = 10
    }
}
