/*
 * Builds the data-layer UserUpdatingModel for a notification-settings change from a
 * UserNotificationUpdating.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.users.UserUpdatingModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.users.UserNotificationUpdating

object UserNotificationsUpdatingDataMapper : (UserNotificationUpdating) -> UserUpdatingModel {

    override fun invoke(userUpdating: UserNotificationUpdating): UserUpdatingModel {
        // userId is always sent empty and a null userName also becomes empty, so the result never
        // identifies the user by id.
        return UserUpdatingModel(
            userId = String.EMPTY,
            shouldSendEmailNewsletters = userUpdating.shouldSendEmailNewsletters,
            userName = userUpdating.userName ?: String.EMPTY,
        )
    }
}
