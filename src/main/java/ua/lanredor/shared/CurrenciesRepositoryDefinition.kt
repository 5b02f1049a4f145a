/*
 * Provides a CurrenciesRepository from BlinkApi, the IO-qualified CoroutineContext and a
 * payment-currencies mapper that wraps a per-currency mapper.
 */
package ua.lanredor.shared

import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.repository.remote.CurrenciesRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.CurrenciesRepository

internal class CurrenciesRepositoryDefinition : (Scope, ParametersHolder) -> CurrenciesRepository {
    /**
     * Unlike the other remote definitions here, the context is passed second and the mapper last,
     * matching this constructor's parameter order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CurrenciesRepository =
        CurrenciesRepositoryImpl(
            scope.get<BlinkApi>(),
            scope.get<CoroutineContext>(ioContextQualifier),
            MappingFactory.makePaymentCurrenciesDataMapper(MappingFactory.makePaymentCurrencyDataMapper())
        )
}
