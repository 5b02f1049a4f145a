package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Every property is nullable, so any field in a serialized payload may be null.
 */
@Serializable
data class UserSettingsModel(
    val userMessengerSettingsId: String?,
    val userMessengerChatId: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val user: UserModel?,
) {
    /**
     * The no-argument constructor sets the four string fields to String.EMPTY and leaves user
     * null.
     */
    constructor() : this(String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, null)
}
