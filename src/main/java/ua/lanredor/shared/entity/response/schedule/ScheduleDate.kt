/*
 * Pairs a Long date with a server time zone under an id.
 */
package ua.lanredor.shared.entity.response.schedule

import java.util.UUID

data class ScheduleDate(
    val scheduleDateId: String,
    val date: Long,
    val serverTimeZone: String
) {

    /**
     * Generates a random UUID string as the id, so each call gets a distinct id.
     */
    constructor(
        date: Long,
        serverTimeZone: String
    ) : this(UUID.randomUUID().toString(), date, serverTimeZone)
}
