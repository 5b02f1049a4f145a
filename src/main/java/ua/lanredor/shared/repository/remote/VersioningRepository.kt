/*
 * Declares one suspending call that returns the app version string or a Failure.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

interface VersioningRepository {

    suspend fun loadAppVersion(): Either<Failure, String>

}
