/*
 * Handles each chat-settings result from an upstream flow. A failure is forwarded unchanged as a
 * Left. A success is stored and then re-emitted into the caller's collector.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.Failure

// Saves the user and its tokens locally before passing the settings on.
internal suspend fun UsersInteractor.updateUserChatSettingsCollector(
    collector: FlowCollector<Either<Failure, UserMessengerSettings>>,
    result: Either<Failure, UserMessengerSettings>
) {
    when (val chatSettingsResult = result) {
        is Either.Left -> collector.emit(Either.Left(chatSettingsResult.a))
        is Either.Right -> {
            val chatSettings = chatSettingsResult.b
            // The mapped form supplies the chat id, tokens and locale for setToken, while the user
            // name is read from the unmapped settings.
            val mappedSettings = mapUserSettingsDomainDto(chatSettings)

            usersLocalRepository.saveUser(user = chatSettings.user)
            setToken(
                userName = chatSettings.user.userName,
                chatId = mappedSettings.chatId,
                accessToken = mappedSettings.accessToken,
                refreshToken = mappedSettings.refreshToken,
                locale = mappedSettings.locale
            )
            // The settings are emitted only after saveUser and setToken have returned, so
            // collectors receive them after the local writes.
            collector.emit(Either.Right(chatSettings))
        }
    }
}
