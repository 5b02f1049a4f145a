/*
 * Builds a CitiesInteractor for Koin from the cities repository, the StorageInteractor and the
 * qualified coroutine context, all resolved from Scope p1.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.repository.remote.CitiesRepository

internal object CitiesInteractorDefinition : Function2<Scope, ParametersHolder, CitiesInteractor> {
    /**
     * StorageInteractor is also resolved by the Auth, Events, Filters and Location definitions, so
     * whether these interactors share one instance depends on how Koin registers it.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CitiesInteractor = CitiesInteractor(
        SharedHelpers.getKoinInstanceOrFail(CitiesRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.CitiesRepository") as CitiesRepository,
        SharedHelpers.getKoinInstanceOrFail(StorageInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.StorageInteractor") as StorageInteractor,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
