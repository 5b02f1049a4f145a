/*
 * Handles the outcome of a refresh-token request. A failure is forwarded, while a new token is
 * stored through setToken and then reported downstream as true.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.Token
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.Failure

internal class TokenRefreshCollector(
    private val collector: FlowCollector<Either<Failure, Boolean>>,
    private val settings: UserMessengerSettings,
    private val interactor: UsersInteractor
) : FlowCollector<Either<Failure, Token>> {
    override suspend fun emit(value: Either<Failure, Token>) {
        if (value is Either.Left) {
            collector.emit(Either.Left(value.a))
        } else if (value is Either.Right) {
            val token = (value as Either.Right<Token>).b
            // Username and both tokens come from the new token, but chat id and locale come from
            // the settings loaded before the refresh.
            interactor.setToken(token.username, settings.userChatId, token.accessToken, token.refreshToken, settings.user.locale)
            val result = true
            collector.emit(Either.Right(result))
        }
    }
}
