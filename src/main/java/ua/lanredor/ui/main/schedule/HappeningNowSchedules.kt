/*
 * Works out which schedule items are running at the current moment and which neighbouring pairs of
 * items are both running. calculateHappeningNowPositions resets the three position sets, checks
 * each item against the device clock, and fills the sets in place. The schedule adapter and its
 * row binding read those sets.
 */
package ua.lanredor.ui.main.schedule

import java.util.Calendar
import java.util.Date

import ua.lanredor.entity.response.schedule.ScheduleItem

class HappeningNowSchedules {
    var happeningNowSchedulePositions: HashSet<Int> = HashSet()
    var happeningNowTopStepperPositions: HashSet<Int> = HashSet()
    var happeningNowBottomStepperPositions: HashSet<Int> = HashSet()
    
    /**
     * Both bounds are inclusive, so an item counts as running exactly at its start or end
     * millisecond. The clock is read separately for each bound.
     */
    private fun checkIfScheduleItemHappeningNow(schedule: ScheduleItem): Boolean {
        val start = Date(schedule.startTime)
        val end = Date(schedule.endTime)
        
        return (end.time - Calendar.getInstance().timeInMillis >= 0) &&
            (start.time - Calendar.getInstance().timeInMillis <= 0)
    }
    
    /**
     * Assigns new sets rather than clearing the old ones, so a caller holding an old set keeps its
     * previous contents.
     */
    private fun onCleanHappeningNowSchedules() {
        happeningNowSchedulePositions = HashSet()
        happeningNowTopStepperPositions = HashSet()
        happeningNowBottomStepperPositions = HashSet()
    }
    
    /**
     * Rebuilds the sets from scratch and returns positions that need redrawing, with repeats.
     * Example: with five items where only 2 and 3 are running, the list becomes [2,2,3,3], top
     * holds {3} and bottom holds {2}.
     */
    fun calculateHappeningNowPositions(schedules: List<ScheduleItem>): List<Int> {
        onCleanHappeningNowSchedules()
        val positionsToUpdate = ArrayList<Int>()
        for (i in schedules.indices) {
            if (checkIfScheduleItemHappeningNow(schedules[i])) {
                val schedulePosition = schedules.indexOf(schedules[i])
                happeningNowSchedulePositions.add(schedulePosition)
                positionsToUpdate.add(schedulePosition)
                // The bounds check keeps the look-ahead inside the list, so the last item never
                // marks a bottom stepper.
                if (schedulePosition + 1 <= schedules.size - 1 &&
                    checkIfScheduleItemHappeningNow(schedules[schedulePosition + 1])
                ) {
                    happeningNowBottomStepperPositions.add(schedulePosition)
                    happeningNowTopStepperPositions.add(schedulePosition + 1)
                    positionsToUpdate.add(schedulePosition)
                    positionsToUpdate.add(schedulePosition + 1)
                }
            }
        }
        return positionsToUpdate
    }
}
