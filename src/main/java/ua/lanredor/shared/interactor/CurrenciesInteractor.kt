/*
 * Fetches payment currencies from a remote repository as a cold Flow, with the call running on the
 * injected coroutine context.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.PaymentCurrency
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.CurrenciesRepository

class CurrenciesInteractor(
    private val currenciesRepository: CurrenciesRepository,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * Each collection calls the repository once and emits exactly one Either: the Failure or the
     * currency list.
     */
    fun loadCurrencies(): Flow<Either<Failure, List<PaymentCurrency>>> =
        flow {
            when (val response = currenciesRepository.loadCurrencies()) {
                is Either.Left -> emit(Either.Left(response.a))
                is Either.Right -> emit(Either.Right(response.b))
            }
        }.flowOn(context)
}
