/*
 * Builds a FiltersInteractor for Koin from the StorageInteractor and the qualified coroutine
 * context, both resolved from Scope p1. EventsInteractorDefinition resolves this interactor as one
 * of its dependencies.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.StorageInteractor

internal object FiltersInteractorDefinition : Function2<Scope, ParametersHolder, FiltersInteractor> {
    /**
     * Argument order follows the constructor: storage first, context second.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): FiltersInteractor = FiltersInteractor(
        SharedHelpers.getKoinInstanceOrFail(StorageInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.StorageInteractor") as StorageInteractor,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
