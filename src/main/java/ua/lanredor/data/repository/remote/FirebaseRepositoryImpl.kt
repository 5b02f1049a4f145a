/*
 * Deletes and fetches the device's Firebase Cloud Messaging token as suspend calls that return
 * Either. Each call blocks on its Play Services task on the IO dispatcher. Any thrown error
 * becomes a GeneralError that carries the error's message, or an empty string when the message is
 * null.
 */
package ua.lanredor.data.repository.remote

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.FirebaseRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

class FirebaseRepositoryImpl @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging
) : FirebaseRepository {

    override suspend fun cleanCurrentFCMToken(): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // The delete task completes with no value, so success is reported as a fixed true.
                Tasks.await(firebaseMessaging.deleteToken())
                Either.Right(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "cleanCurrentFCMToken: $e")

                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun loadCurrentFCMToken(): Either<Failure, String> =
        withContext(Dispatchers.IO) {
            try {
                // Tasks.await rethrows a failed task as an ExecutionException, which the catch
                // below turns into a Left.
                val token = Tasks.await(firebaseMessaging.token)

                Either.Right(token)
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadCurrentFCMToken: $e")

                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
}
