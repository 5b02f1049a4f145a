/*
 * Passes schedule work to ScheduleInteractor. The showcase flag and item validation return
 * synchronously, while loading and saving return flows that do nothing until collected. A full
 * schedule is saved as a map from ScheduleDate to a set of Schedule items. Single items can first
 * be checked with validateScheduleItem.
 */
package ua.lanredor.shared.models

import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.ScheduleInteractor

class ScheduleViewModel(
    private val scheduleInteractor: ScheduleInteractor
) : ViewModel() {

    fun shouldShowcaseScheduleDeletion(): Boolean {
        return scheduleInteractor.shouldShowcaseScheduleDeletion()
    }

    fun loadFullSchedule(eventId: String): Flow<Either<Failure, List<Schedule>>> {
        return scheduleInteractor.loadFullSchedule(eventId)
    }

    /**
     * Checks one item synchronously and returns a Failure or true, so it can gate items before
     * they are put into the map given to saveFullSchedule.
     */
    fun validateScheduleItem(schedule: Schedule): Either<Failure, Boolean> {
        return scheduleInteractor.validateScheduleItem(schedule)
    }

    /**
     * Each date maps to a Set, so identical Schedule items under one date collapse under Set
     * semantics before the interactor sees them.
     */
    fun saveFullSchedule(eventId: String, shouldSendNotification: Boolean, schedule: Map<ScheduleDate, Set<Schedule>>): Flow<Either<Failure, Boolean>> {
        return scheduleInteractor.saveFullSchedule(eventId, shouldSendNotification, schedule)
    }

    fun loadScheduleDates(eventId: String): Flow<Either<Failure, List<ScheduleDate>>> {
        return scheduleInteractor.loadScheduleDates(eventId)
    }

    /**
     * The date is passed as a Long, and the result pairs a Long from the interactor with that
     * date's Schedule list.
     */
    fun loadScheduleForDate(eventId: String, scheduleDate: Long): Flow<Either<Failure, Pair<Long, List<Schedule>>>> {
        return scheduleInteractor.loadScheduleForDate(eventId, scheduleDate)
    }
}
