/*
 * Declares two suspend calls: one fetches the current FCM token as a String, and the other clears
 * it and reports a Boolean.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

interface FirebaseRepository {

    suspend fun loadCurrentFCMToken(): Either<Failure, String>

    suspend fun cleanCurrentFCMToken(): Either<Failure, Boolean>

}
