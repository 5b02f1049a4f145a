/*
 * Loads the list of payment currencies from BlinkApi, with no locale or paging, and maps it
 * through mapCurrenciesDataDto into domain currencies wrapped in Either.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.response.events.PaymentCurrencyModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.entity.response.events.PaymentCurrency
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.CurrenciesRepository

internal class CurrenciesRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val context: CoroutineContext,
    private val mapCurrenciesDataDto: (List<PaymentCurrencyModel>) -> List<PaymentCurrency>
) : CurrenciesRepository {

    override suspend fun loadCurrencies(): Either<Failure, List<PaymentCurrency>> {
        return try {
            // The call is awaited with the injected context; if it throws, the mapping never runs.
            val data = blinkApi.loadCurrencies().awaitResponse(context)
            Either.Right(mapCurrenciesDataDto(data))
        } catch (e: Throwable) {
            // errorResponse converts any Throwable into a Failure, including one thrown by the
            // mapper.
            Either.Left(e.errorResponse())
        }
    }
}
