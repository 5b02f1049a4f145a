/*
 * Describes notification categories, each with a type string, a channel id and a tag, and resolves
 * a category from its type string.
 */
package ua.lanredor.utils.enums

enum class NotificationType(
    val type: String,
    val channelId: String,
    val channelTag: String
) {
    EVENT_NOTIFICATIONS(
        "EVENT_NOTIFICATIONS",
        "3971a534-c149-4347-a386-fa67b8b61186",
        "BLINK_EVENTS_NOTIFICATION_TAG"
    ),
    USER_NOTIFICATIONS(
        "USER_NOTIFICATIONS",
        "d2eb39a5-16fe-4ca6-a237-4e6223ba4210",
        "BLINK_USERS_NOTIFICATION_TAG"
    ),
    OTHER("OTHER", "dd7d2750-f88b-44c5-81f3-bba7cfb67394", "OTHER_NOTIFICATION_TAG");

    companion object {
        /**
         * A null or unrecognised type string falls back to OTHER, so this lookup never returns
         * null.
         */
        fun fromValue(type: String?) = values().find { it.type == type } ?: OTHER
    }
}
