/*
 * Asks the login API for the Android app version string and returns it as Either.Right on a 2xx
 * response. The blocking call runs on the IO dispatcher. Error responses and thrown errors become
 * Either.Left.
 */
package ua.lanredor.data.repository.remote

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

import timber.log.Timber

import ua.lanredor.data.api.BlinkLoginApi
import ua.lanredor.data.entity.response.appversion.AppVersion
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.VersioningRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

class VersioningRepositoryImpl @Inject constructor(private val blinkLoginApi: BlinkLoginApi) :
    VersioningRepository {

    override suspend fun loadAppVersion(): Either<Failure, String> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkLoginApi.loadAndroidAppVersion().awaitResponse()
                // The explicit return@withContext only labels the result of the lambda, and the
                // try/catch value would be returned anyway. The body is read as AppVersion and
                // only its appVersion field is kept.
                return@withContext when (response.isSuccessful) {
                    false -> Either.Left(response.errorResponse())
                    else -> Either.Right(response.successResponse<AppVersion>().appVersion)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadAppVersion: $e")
                // An exception without a message still gives a non-null GeneralError text through
                // String.EMPTY.
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

}
