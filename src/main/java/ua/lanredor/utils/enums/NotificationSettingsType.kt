/*
 * Pairs each notification setting with a fixed integer code from 0 to 12, and looks settings up by
 * that code or by exact constant name.
 */
package ua.lanredor.utils.enums

enum class NotificationSettingsType(val type: Int) {
    EVENT_CREATED(0),
    USER_ATTENDED(1),
    USER_FOLLOWED(2),
    EVENT_STARTING(3),
    EVENT_CANCELLED(4),
    EVENT_CHANGED(5),
    SCHEDULE_CHANGED(6),
    USER_DAILY_AGENDA(7),
    EVENT_PARTICIPATION_CANCELLED(8),
    NEW_EVENT_PARTICIPATION(9),
    NEW_EVENT_REVIEWS(10),
    NEWSLETTERS(11),
    OTHER_NOTIFICATIONS(12);

    companion object {
        /**
         * Both lookups return null rather than throwing when nothing matches, including when the
         * code is null.
         */
        fun fromValue(type: Int?) = values().find { it.type == type }

        fun fromName(name: String) = values().find { it.name == name }
    }
}
