/*
 * Wraps the followers request in a cold flow: each collection calls the repository once for the
 * given page and user, and emits its result as one Either.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure

internal fun UsersInteractor.loadUserFollowers(
    page: Int, userName: String,
): Flow<Either<Failure, PaginatedContent<User>>> =
    flow {
        // Page size is fixed at 10 here, so callers choose only the page number.
        val remoteEither =
            usersRepository.loadUserFollowers(page, 10, userName)
        if (remoteEither is Either.Left) {
            emit(Either.Left(remoteEither.a))
        } else if (remoteEither is Either.Right) {
            emit(Either.Right(remoteEither.b))
        }
    }
