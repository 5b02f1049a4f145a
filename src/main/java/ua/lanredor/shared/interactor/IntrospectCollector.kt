/*
 * Starts the token check for loaded user settings. A failure to get the settings is forwarded as a
 * Left of the Boolean result type. On success it takes the user id and both tokens from the
 * settings, introspects the access token and collects that flow with AuthRefreshCollector, which
 * may go on to refresh.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.exception.Failure

internal class IntrospectCollector(
    private val collector: FlowCollector<Either<Failure, Boolean>>,
    private val interactor: UsersInteractor
) : FlowCollector<Either<Failure, UserMessengerSettings>> {
    override suspend fun emit(value: Either<Failure, UserMessengerSettings>) {
        if (value is Either.Left) {
            collector.emit(Either.Left(value.a))
        } else if (value is Either.Right) {
            val result = (value as Either.Right<UserMessengerSettings>).b
            val userId = result.user.userId
            val accessToken = result.accessToken
            val refreshToken = result.refreshToken
            interactor.authInteractor.introspect(accessToken)
                .collect(AuthRefreshCollector(collector, interactor, userId, refreshToken, result))
        }
    }
}
