/*
 * Suspend calls to fetch and clear the current FCM token, each returning an Either.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface FirebaseRepository {

    suspend fun loadCurrentFCMToken(): Either<Failure, String>

    suspend fun cleanCurrentFCMToken(): Either<Failure, Boolean>

}
