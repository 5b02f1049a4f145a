/*
 * One suspend call returning a Failure or currency strings.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface CurrenciesRepository {

    suspend fun loadCurrencies(): Either<Failure, List<String>>

}
