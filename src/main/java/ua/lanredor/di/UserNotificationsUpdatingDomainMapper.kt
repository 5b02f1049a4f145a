/*
 * Narrows a domain UserUpdating into a UserNotificationUpdating that holds only the user name and
 * the eight notification flags. Its result is the type that UserNotificationsUpdatingDataMapper
 * accepts.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
import ua.lanredor.domain.entity.request.users.UserUpdating

internal object UserNotificationsUpdatingDomainMapper :
    @JvmSuppressWildcards (UserUpdating) -> UserNotificationUpdating {

    /**
     * Every field is copied unchanged, including any null userName. The fallback for a null
     * userName happens only later, in UserNotificationsUpdatingDataMapper.
     */
    override fun invoke(user: UserUpdating): UserNotificationUpdating =
        UserNotificationUpdating(
            userName = user.userName,
            shouldSendEventCreatedNotification = user.shouldSendEventCreatedNotification,
            shouldSendEventAttendeesNotification = user.shouldSendEventAttendeesNotification,
            shouldSendUserFollowedNotification = user.shouldSendUserFollowedNotification,
            shouldSendEventStartingNotification = user.shouldSendEventStartingNotification,
            shouldSendEventChangedNotification = user.shouldSendEventChangedNotification,
            shouldSendScheduleChangedNotification = user.shouldSendScheduleChangedNotification,
            shouldSendUserDailyAgendaNotification = user.shouldSendUserDailyAgendaNotification,
            shouldSendEmailNewsletters = user.shouldSendEmailNewsletters
        )
}
