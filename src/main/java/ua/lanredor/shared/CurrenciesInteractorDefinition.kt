/*
 * Builds a CurrenciesInteractor for Koin from the currencies repository and the coroutine context
 * picked by defaultContextQualifier, both resolved from Scope p1.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.repository.remote.CurrenciesRepository

internal object CurrenciesInteractorDefinition : Function2<Scope, ParametersHolder, CurrenciesInteractor> {
    /**
     * Constructor arguments are positional: repository first, context second. A failed cast of
     * either lookup result throws before the interactor exists.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CurrenciesInteractor = CurrenciesInteractor(
        SharedHelpers.getKoinInstanceOrFail(CurrenciesRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.CurrenciesRepository") as CurrenciesRepository,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
