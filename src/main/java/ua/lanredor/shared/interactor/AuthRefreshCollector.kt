/*
 * Decides what follows a token introspection. A failure is forwarded unchanged and a true result
 * goes straight downstream. A false result starts a refresh-token request with the stored user id
 * and refresh token, and TokenRefreshCollector reports that request's outcome to the same
 * downstream collector.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.Failure

internal class AuthRefreshCollector(
    private val collector: FlowCollector<Either<Failure, Boolean>>,
    private val interactor: UsersInteractor,
    private val userId: String,
    private val refreshToken: String,
    private val settings: UserMessengerSettings
) : FlowCollector<Either<Failure, Boolean>> {
    override suspend fun emit(value: Either<Failure, Boolean>) {
        if (value is Either.Left) {
            collector.emit(Either.Left(value.a))
        } else if (value is Either.Right) {
            val result = (value as Either.Right<Boolean>).b
            // On this path true reaches the downstream collector only if the refresh returns a
            // token.
            if (!result) {
                // The access token did not pass introspection, so request a new one
                interactor.authInteractor.refreshToken(userId, refreshToken)
                    .collect(TokenRefreshCollector(collector, settings, interactor))
            } else {
                collector.emit(Either.Right(result))
            }
        }
    }
}
