/*
 * Keeps schedules in memory in two places: one last-added schedule tagged with its event id, and a
 * list of at most 10 cached entries, each holding schedules keyed by a Long date. Lookups, updates
 * and removals match cached entries by eventId.
 */
package ua.lanredor.data.repository.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.domain.entity.response.schedule.ScheduleCached
import ua.lanredor.domain.repository.local.ScheduleLocalRepository

/**
 * Repository to manipulate with cached schedules.
 */
class ScheduleLocalRepositoryImpl() : ScheduleLocalRepository {

    /**
     * Holds a single item, so each save replaces the previous one whatever its event id.
     */
    private var lastAddedScheduleItem: Pair<String, Schedule>? = null

    private val cachedSchedules = mutableListOf<ScheduleCached>()

    override suspend fun loadLastAddedScheduleItemForEventId(eventId: String): Schedule? {
        // Gives null when nothing is saved or the saved id differs.
        return if (eventId == lastAddedScheduleItem?.first) lastAddedScheduleItem?.second else null
    }

    override suspend fun saveLastAddedScheduleItem(eventId: String, schedule: Schedule) {
        lastAddedScheduleItem = Pair(eventId, schedule)
    }

    override suspend fun cleanLastAddedSchedule() {
        lastAddedScheduleItem = null
    }

    override suspend fun findCachedScheduleByEventId(eventId: String): ScheduleCached? {
        return withContext(Dispatchers.Default) {
            // Returns the first match; cacheScheduleItem does not check for an existing eventId,
            // so duplicates can exist.
            cachedSchedules.firstOrNull { it.eventId == eventId }
        }
    }

    override suspend fun cacheScheduleItem(scheduleCached: ScheduleCached) {
        cachedSchedules.add(scheduleCached)
        // Keep at most 10 entries, dropping the oldest one
        if (cachedSchedules.size > 10) {
            // Index 0 is the oldest entry; for example, the eleventh add makes size 11 and
            // removing it leaves 10.
            cachedSchedules.remove(cachedSchedules.toList()[0])
        }
    }

    override suspend fun cleanCachedScheduleForEventId(eventId: String) {
        withContext(Dispatchers.Default) {
            val cachedEventIdsForRemoving =
                cachedSchedules.filter { it.eventId == eventId }
            // Removes every entry with this eventId, not only the first.
            cachedSchedules.removeAll(cachedEventIdsForRemoving)
        }
    }

    override suspend fun updateCachedScheduleForDate(
        eventId: String,
        schedules: List<Schedule>,
        date: Long
    ) {
        withContext(Dispatchers.Default) {
            // Only the first matching entry is updated, and an existing list for that date is
            // overwritten. With no match, the schedules are dropped.
            cachedSchedules.firstOrNull { it.eventId == eventId }
                ?.scheduleForDate?.put(date, schedules)
        }
    }

    override suspend fun cleanCachedSchedules() {
        cachedSchedules.clear()
    }


    override suspend fun cleanCachedScheduleForDate(eventId: String) {
        withContext(Dispatchers.Default) {
            // Assigns a new empty map, which removes every date for that entry while the entry
            // itself stays cached.
            cachedSchedules.firstOrNull { it.eventId == eventId }?.scheduleForDate = HashMap()
        }
    }
}
