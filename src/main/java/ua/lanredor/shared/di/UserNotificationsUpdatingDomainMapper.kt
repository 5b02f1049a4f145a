/*
 * Narrows a UserUpdating to a UserNotificationUpdating that carries only the user name and the
 * email newsletter flag, and nothing else.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.entity.request.users.UserNotificationUpdating
import ua.lanredor.shared.entity.request.users.UserUpdating

object UserNotificationsUpdatingDomainMapper : (UserUpdating) -> UserNotificationUpdating {

    override fun invoke(user: UserUpdating): UserNotificationUpdating {
        return UserNotificationUpdating(
            userName = user.userName,
            shouldSendEmailNewsletters = user.shouldSendEmailNewsletters,
        )
    }
}
