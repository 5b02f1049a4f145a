/*
 * Notification kinds, each paired with a stored integer code used for lookup.
 */
package ua.lanredor.domain.utils.enums

enum class NotificationType(private val type: Int) {
    EVENT_CREATED(0),
    USER_ATTENDED(1),
    USER_FOLLOWED(2),
    EVENT_STARTING(3),
    EVENT_CANCELLED(4),
    EVENT_CHANGED(5),
    SCHEDULE_CHANGED(6),
    USER_DAILY_AGENDA(7),
    EVENT_PARTICIPATION_CANCELLED(8),
    NEWSLETTERS(9),
    OTHER_NOTIFICATIONS(10);

    fun getType(): Int {
        return type
    }

    companion object {
        /**
         * Null input or an unmatched code yields null: 3 gives EVENT_STARTING, 11 gives null.
         */
        fun fromValue(type: Int?): NotificationType? {
            return NotificationType.values().firstOrNull { it.getType() == type }
        }

        /**
         * Case-sensitive name match; unknown names give null.
         */
        fun fromName(name: String): NotificationType? {
            return NotificationType.values().firstOrNull { it.name == name }
        }
    }
}
