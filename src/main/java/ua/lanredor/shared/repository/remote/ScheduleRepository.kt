/*
 * Declares the suspend contract for an event's schedule: saving the whole list at once with a
 * notification flag, loading it in full, listing its dates, or loading the entries for one date
 * given as a Long. Each call returns an Either of Failure or result.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.exception.Failure

interface ScheduleRepository {

    suspend fun saveFullSchedule(
        eventId: String,
        shouldSendNotification: Boolean,
        schedule: List<Schedule>
    ): Either<Failure, Boolean>

    suspend fun loadFullSchedule(
        eventId: String
    ): Either<Failure, List<Schedule>>

    suspend fun loadScheduleDates(
        eventId: String
    ): Either<Failure, List<ScheduleDate>>

    suspend fun loadScheduleForDate(
        eventId: String,
        scheduleDate: Long
    ): Either<Failure, List<Schedule>>

}
