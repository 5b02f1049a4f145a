/*
 * Decides whether the installed app must update, may update or need not update, by comparing its
 * version with the one the repository loads. checkUpdateType runs that load inside a flow confined
 * to the given context. A failure is passed through unchanged; otherwise the loaded string goes
 * through compareVersions and becomes one UpdateType.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.enums.UpdateType
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.VersioningRepository

class VersioningInteractor(
    private val appInfo: AppInfo,
    private val versioningRepository: VersioningRepository,
    private val context: CoroutineContext
) : BaseInteractor(context) {
    // A newer major version forces the update, a newer minor version allows a flexible one
    private fun compareVersions(newVersion: String): UpdateType {
        // Only the first two dot-separated parts count, so "2.10.3" gives major 2 and minor 10. A
        // missing part counts as 0.
        return try {
            // The installed version is read from AppInfo and parsed again on every call; for
            // example "3" gives major 3 and minor 0.
            val oldIds = appInfo.version.split(".")
            val oldMajor = oldIds.getOrNull(0)?.toInt() ?: 0
            val oldMinor = oldIds.getOrNull(1)?.toInt() ?: 0

            val newIds = newVersion.split(".")
            val newMajor = newIds.getOrNull(0)?.toInt() ?: 0
            val newMinor = newIds.getOrNull(1)?.toInt() ?: 0

            when {
                // Major is checked first, so a current "1.9" against "2.0" forces the update even
                // though the minor is lower.
                newMajor > oldMajor -> UpdateType.FORCE_UPDATE
                // With equal majors, "2.3" installed against "2.4" loaded gives FLEXIBLE_UPDATE,
                // and "2.4" against "2.4" falls through to NO_UPDATE.
                newMinor > oldMinor -> UpdateType.FLEXIBLE_UPDATE
                else -> UpdateType.NO_UPDATE
            }
        } catch (err: Throwable) {
            // A non-numeric part throws while parsing, and the result is then reported as no
            // update.
            err.printStackTrace()
            UpdateType.NO_UPDATE
        }
    }

    /**
     * The flow is cold: each collector triggers one repository load and receives exactly one
     * emission, either the failure or the computed UpdateType.
     */
    fun checkUpdateType(): Flow<Either<Failure, UpdateType>> = flow {
        when (val result = versioningRepository.loadAppVersion()) {
            is Either.Left -> emit(Either.Left(result.a))
            is Either.Right -> emit(Either.Right(compareVersions(result.b)))
        }
    }.flowOn(context)
}
