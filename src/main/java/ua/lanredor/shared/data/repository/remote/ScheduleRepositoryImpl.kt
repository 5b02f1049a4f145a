/*
 * Wraps BlinkApi schedule calls for one event, awaiting each with the injected coroutine context
 * and returning an Either. The load calls pass the response list through an injected mapper to get
 * domain Schedule or ScheduleDate lists. Saving goes the other way, mapping domain schedules back
 * to ScheduleModel before sending them. Any Throwable from a call or a mapper becomes Either.Left,
 * built with errorResponse for loads and errorScheduleSavingResponse for the save.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.data.utils.errorScheduleSavingResponse
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.ScheduleRepository

class ScheduleRepositoryImpl constructor(
    private val blinkApi: BlinkApi,
    private val scheduleDatesDto: (List<ScheduleDateModel>) -> List<ScheduleDate>,
    private val schedulesDataDto: (List<ScheduleModel>) -> List<Schedule>,
    private val schedulesDomainDto: (List<Schedule>) -> List<ScheduleModel>,
    private val context: CoroutineContext
) : ScheduleRepository {

    override suspend fun loadFullSchedule(eventId: String): Either<Failure, List<Schedule>> =
        try {
            val response = blinkApi.loadFullSchedule(eventId).awaitResponse(context)

            // The mapper runs inside the try, so an exception thrown while mapping also ends up as
            // Left instead of escaping.
            Either.Right(schedulesDataDto(response))
        } catch (e: Throwable) {
            Either.Left(e.errorResponse())
        }

    override suspend fun loadScheduleDates(eventId: String): Either<Failure, List<ScheduleDate>> =
        try {
            val response = blinkApi.loadScheduleDates(eventId).awaitResponse(context)

            Either.Right(scheduleDatesDto(response))
        } catch (e: Throwable) {
            Either.Left(e.errorResponse())
        }

    override suspend fun loadScheduleForDate(
        eventId: String,
        scheduleDate: Long
    ): Either<Failure, List<Schedule>> =
        try {
            // scheduleDate is forwarded unchanged as a Long, and the result goes through the same
            // schedulesDataDto as loadFullSchedule, so both return Schedule lists of the same
            // shape.
            val response = blinkApi.loadScheduleForDate(eventId, scheduleDate).awaitResponse(context)

            Either.Right(schedulesDataDto(response))
        } catch (e: Throwable) {
            Either.Left(e.errorResponse())
        }

    override suspend fun saveFullSchedule(
        eventId: String,
        shouldSendNotification: Boolean,
        schedule: List<Schedule>
    ): Either<Failure, Boolean> =
        try {
            // The response body is discarded: success means only that the awaited call did not
            // throw, so this branch yields Right(true) and never Right(false).
            blinkApi.saveFullSchedule(eventId, shouldSendNotification, schedulesDomainDto(schedule)).awaitResponse(context)
            Either.Right(true)
        } catch (e: Throwable) {
            // Save failures go through their own error mapping, not the errorResponse used by the
            // load methods.
            Either.Left(e.errorScheduleSavingResponse())
        }
}
