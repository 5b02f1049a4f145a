/*
 * Holds a user's messenger chat identifier, access and refresh tokens, and the owning user.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.users.User

/**
 * Unlike in RegistrationForm, user here is never null.
 */
data class UserMessengerSettings(
    val userSettingsId: String = String.EMPTY,
    val userChatId: String = String.EMPTY,
    val accessToken: String = String.EMPTY,
    val refreshToken: String = String.EMPTY,
    val user: User = User()
)
