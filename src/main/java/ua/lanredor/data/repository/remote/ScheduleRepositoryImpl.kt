/*
 * Fetches and saves schedules for a given code through the injected API, running each blocking
 * Retrofit call on the IO dispatcher. Each method sends one request and waits for its response
 * with awaitResponse. A 2xx body is turned into domain objects by one of the injected mapping
 * functions, and the result comes back as Either.Right. A non-2xx response becomes Either.Left
 * through a response error helper. Any thrown error is logged and wrapped as Failure.GeneralError,
 * so callers get an Either and never an exception.
 */
package ua.lanredor.data.repository.remote

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

import timber.log.Timber

import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.data.entity.response.schedule.ScheduleModel
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.errorScheduleSavingResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.ScheduleRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

class ScheduleRepositoryImpl @Inject constructor(
    private val blinkApi: BlinkApi,
    private val scheduleDatesDto: Function1<List<ScheduleDateModel>, List<@JvmSuppressWildcards ScheduleDate>>,
    private val schedulesDataDto: Function1<List<ScheduleModel>, List<@JvmSuppressWildcards Schedule>>,
    private val schedulesDomainDto: Function1<List<@JvmSuppressWildcards Schedule>, List<ScheduleModel>>
) : ScheduleRepository {

    override suspend fun loadFullSchedule(code: String): Either<Failure, List<Schedule>> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.loadFullSchedule(code).awaitResponse()
                // isSuccessful holds only for 2xx codes, so a 3xx, 4xx or 5xx response takes the
                // Left branch.
                when (response.isSuccessful) {
                    true -> Either.Right(schedulesDataDto(response.successResponse()))
                    false -> Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadFullSchedule: $e")
                // Throwable.message can be null, so String.EMPTY is used and GeneralError always
                // gets a non-null string.
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun loadScheduleDates(code: String): Either<Failure, List<ScheduleDate>> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.loadScheduleDates(code).awaitResponse()
                when (response.isSuccessful) {
                    // Dates use scheduleDatesDto, while the two schedule loaders share
                    // schedulesDataDto.
                    true -> Either.Right(scheduleDatesDto(response.successResponse()))
                    false -> Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadScheduleDates: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun loadScheduleForDate(
        code: String,
        date: Long
    ): Either<Failure, List<Schedule>> =
        withContext(Dispatchers.IO) {
            try {
                // The Long date is passed to the API as given, with no conversion here.
                val response = blinkApi.loadScheduleForDate(code, date).awaitResponse()
                when (response.isSuccessful) {
                    true -> Either.Right(schedulesDataDto(response.successResponse()))
                    false -> Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadScheduleForDate: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun saveFullSchedule(
        code: String,
        schedules: List<Schedule>
    ): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // The domain list is mapped to ScheduleModel objects before it is sent, the
                // reverse of the mapping used by the loaders.
                val response =
                    blinkApi.saveFullSchedule(code, schedulesDomainDto(schedules)).awaitResponse()
                // Failure uses errorScheduleSavingResponse rather than errorResponse, so a save
                // error is built by its own helper.
                when (response.isSuccessful) {
                    // Any response body is ignored, so true only means the server answered with a
                    // 2xx code.
                    true -> Either.Right(true)
                    else -> Either.Left(response.errorScheduleSavingResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "saveFullSchedule: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

}
