/*
 * Handles loaded user settings. A failure is passed downstream unchanged. On success the settings
 * are mapped, their user is saved locally, and the chat id, tokens and locale are stored through
 * setToken before the original settings object is emitted.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.Failure

internal class CurrentUserSettingsCollector(
    private val collector: FlowCollector<Either<Failure, UserMessengerSettings>>,
    private val interactor: UsersInteractor
) : FlowCollector<Either<Failure, UserMessengerSettings>> {
    override suspend fun emit(value: Either<Failure, UserMessengerSettings>) {
        if (value is Either.Left) {
            collector.emit(Either.Left(value.a))
        } else if (value is Either.Right) {
            val result = (value as Either.Right<UserMessengerSettings>).b
            val userSettings = interactor.mapUserSettingsDomainDto(result)
            interactor.usersLocalRepository.saveUser(result.user)
            // The user name comes from the raw response user, while chat id, tokens and locale
            // come from the mapped settings.
            interactor.setToken(result.user.userName, userSettings.chatId,
                userSettings.accessToken, userSettings.refreshToken, userSettings.locale)
            // Runs only after saveUser and setToken return, so the user and token are already
            // stored when downstream code sees the settings.
            collector.emit(Either.Right(result))
        }
    }
}
