/*
 * Mutable holder for one schedule date: an id, a Long date value and the server time zone name.
 */
package ua.lanredor.entity.response.schedule

import ua.lanredor.shared.data.utils.EMPTY

data class ScheduleDateItem(
    var scheduleDateId: String,
    var date: Long,
    var serverTimeZone: String
) {
    /**
     * Builds an instance with empty strings and a zero date.
     */
    constructor() : this(String.EMPTY, 0, String.EMPTY)
}
