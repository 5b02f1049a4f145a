/*
 * Builds a UserMessengerSettings from domain UserSettings, taking the chat id and both tokens as
 * they are and attaching the user given at construction.
 */
package ua.lanredor.shared.di

import java.util.UUID

import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.entity.response.users.UserSettings

internal class UserSettingsToDomainMapper(
    private val user: User?,
    private val userName: String
) : Function1<UserSettings, UserMessengerSettings> {

    override fun invoke(userSettings: UserSettings): UserMessengerSettings {
        val chatId = userSettings.chatId
        // A fresh random UUID is made on every call, so mapping the same UserSettings twice gives
        // two different settings ids.
        val userId = UUID.randomUUID().toString()

        val accessToken = userSettings.accessToken
        val refreshToken = userSettings.refreshToken
        // When no user was given at construction, a User is built from userName alone.
        val user = this.user ?: User(userName)

        return UserMessengerSettings(
            userSettingsId = userId,
            userChatId = chatId,
            accessToken = accessToken,
            refreshToken = refreshToken,
            user = user
        )
    }
}
