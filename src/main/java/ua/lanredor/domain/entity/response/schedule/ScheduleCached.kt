/*
 * Bundles an event id, its schedule dates, and Schedule lists keyed by Long.
 */
package ua.lanredor.domain.entity.response.schedule

data class ScheduleCached(
    var eventId: String,
    var scheduleDates: List<ScheduleDate>,
    var scheduleForDate: HashMap<Long, List<Schedule>>
)
