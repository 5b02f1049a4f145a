/*
 * Builds a UserMessengerSettings from a UserSettingsModel. Each missing string field is replaced
 * with String.EMPTY, and the nested user goes through the injected mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.UserSettingsModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.entity.response.users.User

internal class UserSettingsModelToDomainMapper(
    private val userMapper: (UserModel) -> User?
) : Function1<UserSettingsModel, UserMessengerSettings> {
    /**
     * If the model has no user, or the mapper returns null, the result falls back to a default
     * User(), so the result's user is never null.
     */
    override fun invoke(userSettingsModel: UserSettingsModel): UserMessengerSettings =
        UserMessengerSettings(
            userSettingsId = userSettingsModel.userMessengerSettingsId ?: String.EMPTY,
            userChatId = userSettingsModel.userMessengerChatId ?: String.EMPTY,
            accessToken = userSettingsModel.accessToken ?: String.EMPTY,
            refreshToken = userSettingsModel.refreshToken ?: String.EMPTY,
            user = userSettingsModel.user?.let { userMapper(it) } ?: User()
        )
}
