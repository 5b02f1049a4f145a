/*
 * Sends a report about a user, with a reason, as a cold flow that calls the repository once per
 * collection and emits its Boolean or failure.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

internal fun UsersInteractor.sendUserReport(
    userName: String,
    reason: String,
): Flow<Either<Failure, Boolean>> =
    flow {
        val remoteEither =
            usersRepository.sendUserReport(userName, reason)
        if (remoteEither is Either.Left) {
            emit(Either.Left(remoteEither.a))
        } else if (remoteEither is Either.Right) {
            emit(Either.Right(remoteEither.b))
        }
    }
