/*
 * Wraps the FirebaseMessagingToken calls so that callers get an Either rather than an exception. A
 * successful call goes into Right. Any Throwable is printed and turned into a Left holding a
 * GeneralError.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext

import ua.lanredor.shared.data.FirebaseMessagingToken
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.repository.remote.FirebaseRepository

class FirebaseRepositoryImpl(
    private val firebaseMessagingToken: FirebaseMessagingToken,
    private val context: CoroutineContext
) : FirebaseRepository {

    override suspend fun cleanCurrentFCMToken(): Either<Failure, Boolean> =
        try {
            firebaseMessagingToken.deleteToken()
            // Right(true) is reached only after deleteToken returns without throwing.
            Either.Right(true)
        } catch (e: Throwable) {
            e.printStackTrace()
            // A throwable without a message still yields a GeneralError, carrying String.EMPTY in
            // place of null.
            Either.Left(GeneralError(e.message ?: String.EMPTY))
        }

    override suspend fun loadCurrentFCMToken(): Either<Failure, String> =
        try {
            Either.Right(firebaseMessagingToken.loadToken())
        } catch (e: Throwable) {
            e.printStackTrace()
            Either.Left(GeneralError(e.message ?: String.EMPTY))
        }
}
