/*
 * Groups a user name and notification flags as mutable nullable fields that all default to null,
 * so an instance can carry values for only some of them.
 */
package ua.lanredor.domain.entity.request.users

data class UserNotificationUpdating(
    var userName: String? = null,
    var shouldSendEventCreatedNotification: Boolean? = null,
    var shouldSendEventAttendeesNotification: Boolean? = null,
    var shouldSendUserFollowedNotification: Boolean? = null,
    var shouldSendEventStartingNotification: Boolean? = null,
    var shouldSendEventChangedNotification: Boolean? = null,
    var shouldSendScheduleChangedNotification: Boolean? = null,
    var shouldSendUserDailyAgendaNotification: Boolean? = null,
    var shouldSendEmailNewsletters: Boolean? = null
)
