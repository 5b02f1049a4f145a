/*
 * One suspend call returning a Failure or a version string.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface VersioningRepository {

    suspend fun loadAppVersion(): Either<Failure, String>

}
