/*
 * Keeps events in two places: the Room database, reached through the DAO for paged lists, and
 * in-memory lists that live only as long as this instance, for nearest events, recently opened
 * event details and events whose state changed. Database work runs on Dispatchers.IO inside
 * withTransaction, while the in-memory lists are read and changed on Dispatchers.Default.
 * updateEventsLocalInterestState fills the pending-update collections. checkPopularEventsToUpdate
 * and checkVisibleNearestEventsToUpdate return what is queued and then clear it, so each queued
 * item is handed out once.
 */
package ua.lanredor.data.repository.local

import androidx.paging.PagingSource
import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.lanredor.data.database.BlinkDatabase
import ua.lanredor.data.database.EventDao
import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.EventsLocalRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

class EventsLocalRepositoryImpl @Inject constructor(
    private val blinkDatabase: BlinkDatabase,
    private val eventDao: EventDao,
    private val eventDto: (Event) -> EventModel
) : EventsLocalRepository {

    private var creationSavedState: EventCreation? = null
    private var isCreationStateChanged: Boolean? = null
    private var cacheChangedEventId: String? = null
    /**
     * Holds nearest events with distinct eventIds, because saveNearestEvents only appends events
     * whose id is not already present.
     */
    private val nearestEvents = mutableListOf<Event>()

    /**
     * Ids of nearest events whose state changed; a set, so repeated changes to one event queue it
     * once.
     */
    private val nearestVisibleEventsToUpdate = hashSetOf<String>()
    /**
     * Events queued for refresh in the popular list, drained by checkPopularEventsToUpdate.
     */
    private val popularEventsToUpdate = mutableListOf<Event>()

    /**
     * Recently opened event details, oldest first, trimmed to 10 entries by
     * saveEventDetailsToCache.
     */
    private val cachedEventDetails = mutableListOf<Event>()

    override var lastCacheChangedEventId: String? get() = cacheChangedEventId
        set(value) {
            cacheChangedEventId = value
        }

    override var eventCreationSavedState: EventCreation?
        get() = creationSavedState
        set(value) {
            creationSavedState = value
        }

    override var eventCreationStateChanged: Boolean?
        get() = isCreationStateChanged
        set(value) {
            isCreationStateChanged = value
        }

    override fun loadEventsPagingSource(): PagingSource<Int, EventModel> =
        eventDao.loadEventsSource()

    override suspend fun loadLocalPage(eventId: String): Int = withContext(Dispatchers.IO) {
        // Falls back to page 1 when no row exists for the id or the stored page is null.
        eventDao.getEventById(eventId)?.page ?: 1
    }

    override suspend fun checkPopularEventsToUpdate(): List<Event> =
        withContext(Dispatchers.Default) {
            // The copy is taken before clearing so the caller gets the queued events rather than
            // an emptied list.
            val result = popularEventsToUpdate.toMutableList()
            cleanPopularEventsToUpdate()
            result
        }

    override suspend fun checkVisibleNearestEventsToUpdate(): List<Event> =
        withContext(
            Dispatchers.Default
        ) {
            if (nearestVisibleEventsToUpdate.isNotEmpty()) {
                // The ids are copied before the clear; the result keeps the order of
                // nearestEvents, and queued ids with no matching nearest event yield nothing.
                val result = nearestVisibleEventsToUpdate.toHashSet()
                nearestVisibleEventsToUpdate.clear()
                return@withContext nearestEvents.filter {
                    result.contains(
                        it.eventId
                    )
                }.toList()
            }
            return@withContext emptyList()
        }

    override suspend fun findCachedEventDetails(eventId: String): Event? =
        withContext(Dispatchers.Default) {
            cachedEventDetails.firstOrNull { eventObject -> eventObject.eventId == eventId }
        }

    override suspend fun checkEventDetailsScheduleInCache(eventId: String): Boolean =
        withContext(Dispatchers.Default) {
            // Returns false both when the event is not cached and when its hasSchedule is false.
            cachedEventDetails.firstOrNull { eventObject -> eventObject.eventId == eventId }?.hasSchedule
                ?: false
        }

    override suspend fun checkIfEventsLocalCacheIsEmpty(): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // A null count is treated as 0, so the cache counts as empty and the result is
                // true.
                Either.Right(blinkDatabase.withTransaction {
                    (eventDao.countEvents() ?: 0) == 0
                })
            } catch (ex: Throwable) {
                ex.printStackTrace()
                Timber.e(ex, "checkIfInterestsAreEmpty: $ex")
                // Any error is logged and turned into a GeneralError carrying the exception
                // message, or String.EMPTY when there is none.
                Either.Left(Failure.GeneralError(ex.message ?: String.EMPTY))
            }
        }

    override suspend fun saveEvent(event: Event): Unit = withContext(Dispatchers.IO) {
        try {
            blinkDatabase.withTransaction {
                // A single saved event is always stored on page 1.
                eventDao.insert(eventDto(event).apply {
                    page = 1
                })
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Timber.e(ex, "saveEventInterest: $ex")
            Either.Left(Failure.GeneralError(ex.message ?: String.EMPTY))
        }
    }

    override suspend fun saveEventDetailsToCache(event: Event) = withContext(Dispatchers.Default) {
        // Any entry with the same id is removed before appending, so a re-saved event moves to the
        // newest position.
        cachedEventDetails.find {
            it.eventId == event.eventId
        }?.let {
            cachedEventDetails.remove(it)
        }
        cachedEventDetails.add(event)
        // Deleting of old cache
        if (cachedEventDetails.size > 10) {
            // Only one entry is added per call, so dropping index 0 once is enough: 10 cached plus
            // a new id gives 11, and removing the oldest brings it back to 10.
            cachedEventDetails.remove(cachedEventDetails.toList()[0])
        }
    }

    override suspend fun saveEventsWithLocalCacheCleaning(
        events: List<Event>,
        page: Int
    ): Unit = withContext(Dispatchers.IO) {
        // Wrapping both steps in one outer transaction makes the delete and the inserts commit
        // together, even though each step opens its own withTransaction.
        blinkDatabase.withTransaction {
            cleanLocalEvents()
            saveInterests(events, page)
        }
    }

    override suspend fun saveInterests(events: List<Event>, page: Int): Unit =
        withContext(Dispatchers.IO) {
            blinkDatabase.withTransaction {
                events.forEach {
                    // Every event in the batch gets the same page, e.g. page 3 stores all rows
                    // with page 3.
                    eventDao.insert(eventDto(it).apply {
                        this.page = page
                    })
                }
            }
        }

    override suspend fun saveNearestEvents(events: List<Event>): Unit = withContext(Dispatchers.Default) {
        nearestEvents.addAll(events.filter { newVisibleEventItem ->
            nearestEvents.none { currentItem ->
                currentItem.eventId == newVisibleEventItem.eventId
            }
        })
    }

    /**
     * Returns the backing list itself, so later saves and clears show through to the caller.
     */
    override suspend fun loadNearestEvents(): List<Event> = nearestEvents

    override suspend fun deleteEvent(eventId: String): Unit = withContext(Dispatchers.IO) {
        try {
            blinkDatabase.withTransaction {
                // Does nothing when no row has this id.
                eventDao.getEventById(eventId)?.run {
                    eventDao.delete(this)
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Timber.e(ex, "deleteEventInterest: $ex")
            Either.Left(Failure.GeneralError(ex.message ?: String.EMPTY))
        }
    }

    override suspend fun updateEventDetailsScheduleCache(
        eventId: String,
        hasSchedule: Boolean
    ): Unit = withContext(Dispatchers.Default) {
        cachedEventDetails.firstOrNull { eventObject -> eventObject.eventId == eventId }?.let {
            // Changes the cached object in place; has no effect if the event is not cached.
            it.hasSchedule = hasSchedule
        }
    }

    override suspend fun updateEventsLocalInterestState(event: Event) =
        withContext(Dispatchers.Default) {
            cachedEventDetails.firstOrNull { eventObject -> eventObject.eventId == event.eventId }
                ?.updateEventState(
                    event
                )
            nearestEvents.firstOrNull { eventObject -> eventObject.eventId == event.eventId }?.let {
                // The id is queued only when updateEventState returns a non-null result.
                val changedEventState = it.updateEventState(event)
                if (changedEventState != null) {
                    nearestVisibleEventsToUpdate.add(changedEventState.eventId)
                }
            }
            // Added when the event is not yet tracked or its state could not be updated
            val changedEventState = popularEventsToUpdate
                .firstOrNull { eventObject -> eventObject.eventId == event.eventId }
                ?.updateEventState(event)
            if (changedEventState == null) {
                popularEventsToUpdate.add(event)
            }
        }

    override suspend fun cleanCachedEventDetails() {
        // Empties the whole details cache, so findCachedEventDetails returns null for every id
        // until new details are saved.
        cachedEventDetails.clear()
    }

    override suspend fun cleanNearestEvents() {
        nearestEvents.clear()
    }

    override suspend fun cleanNearestEventsToUpdateList() {
        nearestVisibleEventsToUpdate.clear()
    }

    /**
     * Returns true on success and false on any error; the error is logged and not rethrown.
     */
    private suspend fun cleanLocalEvents() = withContext(Dispatchers.IO) {
        try {
            blinkDatabase.withTransaction {
                eventDao.deleteAll()
            }
            true
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Timber.e(ex, "cleanLocalEvents: $ex")
            false
        }
    }

    override suspend fun cleanPopularEventsToUpdate() {
        // Also called by checkPopularEventsToUpdate after it has copied the queue.
        popularEventsToUpdate.clear()
    }
}
