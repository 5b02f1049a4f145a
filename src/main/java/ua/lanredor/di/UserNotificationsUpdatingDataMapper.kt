/*
 * Converts a domain UserNotificationUpdating into the data-layer UserUpdatingModel, copying the
 * eight notification flags and the user name. Because it uses named arguments, any
 * UserUpdatingModel parameter not listed keeps its constructor default.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.request.users.UserUpdatingModel
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
import ua.lanredor.domain.utils.EMPTY

internal object UserNotificationsUpdatingDataMapper :
    @JvmSuppressWildcards (UserNotificationUpdating) -> UserUpdatingModel {
    /**
     * A null userName is sent as String.EMPTY in username. The flags are passed unchanged, so
     * their nullability follows UserNotificationUpdating.
     */
    override fun invoke(userUpdating: UserNotificationUpdating): UserUpdatingModel =
        UserUpdatingModel(
            shouldSendEventCreatedNotification = userUpdating.shouldSendEventCreatedNotification,
            shouldSendEventAttendeesNotification = userUpdating.shouldSendEventAttendeesNotification,
            shouldSendUserFollowedNotification = userUpdating.shouldSendUserFollowedNotification,
            shouldSendEventStartingNotification = userUpdating.shouldSendEventStartingNotification,
            shouldSendEventChangedNotification = userUpdating.shouldSendEventChangedNotification,
            shouldSendScheduleChangedNotification = userUpdating.shouldSendScheduleChangedNotification,
            shouldSendUserDailyAgendaNotification = userUpdating.shouldSendUserDailyAgendaNotification,
            shouldSendEmailNewsletters = userUpdating.shouldSendEmailNewsletters,
            username = userUpdating.userName ?: String.EMPTY
        )
}
