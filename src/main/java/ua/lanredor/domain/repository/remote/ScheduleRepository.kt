/*
 * Schedule reads and writes keyed by eventId, each suspend call returning an Either of Failure or
 * its result.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface ScheduleRepository {


    suspend fun loadScheduleDates(eventId: String): Either<Failure, List<ScheduleDate>>

    /**
     * Narrows the schedule to one date passed as a Long, whereas loadFullSchedule returns every
     * entry.
     */
    suspend fun loadScheduleForDate(eventId: String, scheduleDate: Long): Either<Failure, List<Schedule>>

    suspend fun loadFullSchedule(eventId: String): Either<Failure, List<Schedule>>

    /**
     * Saving answers only with a Boolean, not the stored list.
     */
    suspend fun saveFullSchedule(eventId: String, schedule: List<Schedule>): Either<Failure, Boolean>

}
