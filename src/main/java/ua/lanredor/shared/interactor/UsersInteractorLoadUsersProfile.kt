/*
 * Emits a profile as a flow. For a null profileName the stored user comes first, if there is one,
 * and the remote result follows.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure

internal fun UsersInteractor.loadUsersProfile(profileName: String?): Flow<Either<Failure, User>> =
    flow {
        // For the own profile, emit the locally stored user before the remote one
        if (profileName == null) {
            // Uses the receiver's userName. A failed or null local lookup emits nothing, so only
            // the remote value follows.
            val localDBEither = usersLocalRepository.loadUser(userName)
            if (localDBEither is Either.Right) {
                localDBEither.b?.let { emit(Either.Right(it)) }
            }
        }
        val remoteEither = usersRepository.loadUsersProfile(profileName)
        if (remoteEither is Either.Left) {
            emit(Either.Left(remoteEither.a))
        } else if (remoteEither is Either.Right) {
            // Success goes through checkLoadedProfile instead of being rewrapped directly.
            emit(checkLoadedProfile(remoteEither.b))
        }
    }
