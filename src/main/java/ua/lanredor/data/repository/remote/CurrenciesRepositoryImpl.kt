/*
 * Fetches the list of currency strings from the remote API on the IO dispatcher and returns it
 * wrapped in Either. Unlike the category and city repositories, no mapper is injected, because the
 * body is already a List<String> and is passed through as is.
 */
package ua.lanredor.data.repository.remote

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

import timber.log.Timber

import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.CurrenciesRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

class CurrenciesRepositoryImpl @Inject constructor(
    private val blinkApi: BlinkApi
) : CurrenciesRepository {

    override suspend fun loadCurrencies(): Either<Failure, List<String>> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi
                    .loadCurrencies()
                    .awaitResponse()
                // A non-successful status yields the Failure from errorResponse, while exceptions
                // such as network errors fall to the catch and become GeneralError.
                if (response.isSuccessful) {
                    Either.Right(response.successResponse())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Timber.e(throwable, "loadCurrencies: $throwable")
                Either.Left(Failure.GeneralError(throwable.message ?: String.EMPTY))
            }
        }
}
