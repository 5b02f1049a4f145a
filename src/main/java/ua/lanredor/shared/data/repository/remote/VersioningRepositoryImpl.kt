/*
 * Fetches the published app version string for the running platform from BlinkLoginApi and wraps
 * it in an Either, turning any Throwable into a Failure through errorResponse.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.api.BlinkLoginApi
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.data.utils.enums.PlatformType
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.VersioningRepository

class VersioningRepositoryImpl constructor(
    private val blinkLoginApi: BlinkLoginApi,
    private val context: CoroutineContext,
    private val platform: AppInfo
) : VersioningRepository {

    override suspend fun loadAppVersion(): Either<Failure, String> =
        try {
            // Only PlatformType.IOS selects the iOS endpoint, and every other platform type falls
            // through to the Android endpoint.
            val call = if (platform.type == PlatformType.IOS) {
                blinkLoginApi.loadIOSAppVersion()
            } else {
                blinkLoginApi.loadAndroidAppVersion()
            }
            // A null appVersion is replaced with String.EMPTY, so a response without a version is
            // still returned as Right rather than Left.
            Either.Right(
                call
                    .awaitResponse(context)
                    .appVersion ?: String.EMPTY
            )
        } catch (e: Throwable) {
            Either.Left(e.errorResponse())
        }
}
