/*
 * Groups one event's counters under eventId; every field is mutable after construction.
 */
package ua.lanredor.domain.entity.response.events.interaction

data class Interaction(
        var eventId : String,
        var interests : Long,
        var interactions : Long,
        var reach : Long,
        var tickets : Long,
        var shares : Long,
        var newsletters : Long
)
