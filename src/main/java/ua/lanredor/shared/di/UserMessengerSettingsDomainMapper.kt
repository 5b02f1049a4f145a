/*
 * Builds UserSettings from messenger login data, taking the user name and locale from the nested
 * user and the chat id and both tokens from the settings object itself.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.entity.response.users.UserSettings

object UserMessengerSettingsDomainMapper : (UserMessengerSettings) -> UserSettings {

    override fun invoke(userSettings: UserMessengerSettings): UserSettings {
        // Only these five fields are passed, so every other UserSettings field keeps its
        // constructor default.
        return UserSettings(
            userName = userSettings.user.userName,
            chatId = userSettings.userChatId,
            accessToken = userSettings.accessToken,
            refreshToken = userSettings.refreshToken,
            locale = userSettings.user.locale,
        )
    }
}
