/*
 * Declares suspending storage for schedules, keyed by event id. It covers the last added Schedule
 * and cached ScheduleCached entries that can be cleaned, found or updated. Each operation
 * suspends, so callers must run it from a coroutine.
 */
package ua.lanredor.domain.repository.local

import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.domain.entity.response.schedule.ScheduleCached

interface ScheduleLocalRepository {

    suspend fun saveLastAddedScheduleItem(eventId: String, schedule: Schedule)

    /**
     * Returns null when nothing is stored for that event id.
     */
    suspend fun loadLastAddedScheduleItemForEventId(eventId: String): Schedule?

    suspend fun cleanLastAddedSchedule()

    suspend fun cleanCachedSchedules()

    suspend fun cacheScheduleItem(scheduleCached: ScheduleCached)

    suspend fun cleanCachedScheduleForDate(eventId: String)

    suspend fun cleanCachedScheduleForEventId(eventId: String)

    /**
     * Returns null when the event id has no cached entry.
     */
    suspend fun findCachedScheduleByEventId(eventId: String): ScheduleCached?

    suspend fun updateCachedScheduleForDate(
        eventId: String,
        schedule: List<Schedule>,
        scheduleDate: Long,
    )
}
