/*
 * Decides whether the app should update by loading the latest version string from
 * VersioningRepository and comparing its first two dot-separated numbers with the version passed
 * in at construction. A failed load passes through as Left, while a version that cannot be parsed
 * yields NO_UPDATE.
 */
package ua.lanredor.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.VersioningRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.enums.UpdateType

class VersioningInteractor(
    private val currentVersion: String,
    private val versioningRepository: VersioningRepository,
) {
    // A newer major version forces the update, a newer minor version allows a flexible one
    private suspend fun compareVersions(newVersion: String) = withContext(Dispatchers.Default) {
        // Missing parts count as 0, and any non-numeric part such as "2.x" makes toInt throw,
        // which lands in the catch.
        try {
            val oldIds = currentVersion.split(".")
            val oldMajor = oldIds.getOrNull(0)?.toInt() ?: 0
            val oldMinor = oldIds.getOrNull(1)?.toInt() ?: 0

            val newIds = newVersion.split(".")
            val newMajor = newIds.getOrNull(0)?.toInt() ?: 0
            val newMinor = newIds.getOrNull(1)?.toInt() ?: 0

            return@withContext when {
                newMajor > oldMajor -> UpdateType.FORCE_UPDATE
                // Minor is checked only when major is not higher. With current "2.3", a new
                // version "3.0" gives FORCE_UPDATE and "2.4" gives FLEXIBLE_UPDATE. A third part
                // is ignored, so "2.3.9" gives NO_UPDATE.
                newMinor > oldMinor -> UpdateType.FLEXIBLE_UPDATE
                else -> UpdateType.NO_UPDATE
            }
        } catch (err: Throwable) {
            err.printStackTrace()
            return@withContext UpdateType.NO_UPDATE
        }
    }

    /**
     * The comparison runs only on a successful load; the repository's failure is returned as is.
     */
    suspend fun checkUpdateType(): Either<Failure, UpdateType> =
        when (val result = versioningRepository.loadAppVersion()) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(compareVersions(result.b))
        }
}
