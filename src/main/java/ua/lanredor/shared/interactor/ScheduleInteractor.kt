/*
 * Exposes schedule operations as cold flows, each running one repository call on the injected
 * coroutine context and emitting a single Either. Successful results are re-wrapped, with dates
 * sorted by date and items sorted by start time. Before a full save, a date-keyed map of item sets
 * is flattened into one list. Item validation and a showcase counter kept in StorageInteractor run
 * synchronously, outside any flow.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Either.Left
import ua.lanredor.shared.data.utils.Either.Right
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ScheduleDescriptionNotSpecified
import ua.lanredor.shared.exception.ScheduleEndTimeNotSpecified
import ua.lanredor.shared.exception.ScheduleStartTimeBiggerThenEndTime
import ua.lanredor.shared.exception.ScheduleStartTimeNotSpecified
import ua.lanredor.shared.exception.ScheduleTitleNotSpecified
import ua.lanredor.shared.repository.remote.ScheduleRepository
import kotlin.coroutines.CoroutineContext

class ScheduleInteractor(
        private val scheduleRepository: ScheduleRepository,
        private val storageInteractor: StorageInteractor,
        private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * Concatenates the sets in the map's iteration order. The same item under two dates appears
     * twice, because a set only drops duplicates within one date, and an empty map gives an empty
     * list.
     */
    private fun formScheduleListToUpload(schedule: Map<ScheduleDate, Set<Schedule>>): List<Schedule> {
        return mutableListOf<Schedule>().apply {
            schedule.values.forEach {
                addAll(it)
            }
        }
    }

    fun loadFullSchedule(eventId: String): Flow<Either<Failure, List<Schedule>>> {
        return flow {
            when (val schedule = scheduleRepository.loadFullSchedule(eventId)) {
                is Either.Left -> emit(Left(schedule.a))
                is Either.Right -> emit(Right(schedule.b))
            }
        }.flowOn(context)
    }

    fun loadScheduleDates(eventId: String): Flow<Either<Failure, List<ScheduleDate>>> {
        return flow {
            when (val dates = scheduleRepository.loadScheduleDates(eventId)) {
                is Either.Left -> emit(Left(dates.a))
                is Either.Right -> {
                    emit(Right(dates.b.sortedBy { it.date }))
                }
            }
        }.flowOn(context)
    }

    fun loadScheduleForDate(eventId: String, date: Long): Flow<Either<Failure, Pair<Long, List<Schedule>>>> {
        return flow {
            when (val schedule = scheduleRepository.loadScheduleForDate(eventId, date)) {
                is Either.Left -> emit(Left(schedule.a))
                is Either.Right -> {
                    // The requested date is returned together with the items, sorted ascending by
                    // startTime, so the collector gets both in one value.
                    emit(Right(Pair(date, schedule.b.sortedBy { it.startTime })))
                }
            }
        }.flowOn(context)
    }

    fun saveFullSchedule(eventId: String, oldSchedule: Boolean, schedule: Map<ScheduleDate, Set<Schedule>>): Flow<Either<Failure, Boolean>> {
        return flow {
            // Flattening happens inside the flow builder, so it runs on the given context and only
            // when the flow is collected.
            val scheduleToUpload = formScheduleListToUpload(schedule)
            when (val result = scheduleRepository.saveFullSchedule(eventId, oldSchedule, scheduleToUpload)) {
                is Either.Left -> emit(Left(result.a))
                is Either.Right -> emit(Right(result.b))
            }
        }.flowOn(context)
    }

    fun shouldShowcaseScheduleDeletion(): Boolean {
        // Each call made while the stored count is at most 4 increments it and returns true. From
        // a count of 0, the first five calls return true and every later call returns false.
        return if (storageInteractor.scheduleDeletionShowcasingCount <= 4) {
            storageInteractor.scheduleDeletionShowcasingCount++
            true
        } else {
            false
        }
    }

    fun validateScheduleItem(schedule: Schedule): Either<Failure, Boolean> {

        // Checks run in order and the first failure wins: an item with an empty title and a zero
        // startTime yields ScheduleTitleNotSpecified. A time of 0 counts as not set, and equal
        // start and end times pass.
        return when {
            schedule.title.isEmpty() -> {
                Left(ScheduleTitleNotSpecified)
            }
            schedule.description.isEmpty() -> {
                Left(ScheduleDescriptionNotSpecified)
            }
            schedule.startTime == 0L -> {
                Left(ScheduleStartTimeNotSpecified)
            }
            schedule.endTime == 0L -> {
                Left(ScheduleEndTimeNotSpecified)
            }
            schedule.startTime > schedule.endTime -> {
                Left(ScheduleStartTimeBiggerThenEndTime)
            }
            else -> Right(true)
        }
    }
}
