/*
 * Declares one suspend call that loads the payment currencies as a list, or returns a Failure.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.PaymentCurrency
import ua.lanredor.shared.exception.Failure

interface CurrenciesRepository {

    suspend fun loadCurrencies(): Either<Failure, List<PaymentCurrency>>

}
