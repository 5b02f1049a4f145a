/*
 * Carries an optional user name and newsletter opt-in flag, each null unless set.
 */
package ua.lanredor.shared.entity.request.users

data class UserNotificationUpdating(
    val userName: String? = null,
    val shouldSendEmailNewsletters: Boolean? = null,
)
