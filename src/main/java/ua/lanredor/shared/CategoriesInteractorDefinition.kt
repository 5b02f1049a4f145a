/*
 * Builds a CategoriesInteractor for Koin from a remote and a local categories repository plus a
 * coroutine context, each resolved from Scope p1 through SharedHelpers.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.repository.local.CategoriesLocalRepository
import ua.lanredor.shared.repository.remote.CategoriesRepository

internal object CategoriesInteractorDefinition : Function2<Scope, ParametersHolder, CategoriesInteractor> {
    /**
     * Each lookup result is cast with as, so a null or wrong-typed result throws here instead of
     * reaching the constructor. The context lookup adds defaultContextQualifier, so it takes only
     * the CoroutineContext registered under that qualifier.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CategoriesInteractor = CategoriesInteractor(
        SharedHelpers.getKoinInstanceOrFail(CategoriesRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.CategoriesRepository") as CategoriesRepository,
        SharedHelpers.getKoinInstanceOrFail(CategoriesLocalRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.local.CategoriesLocalRepository") as CategoriesLocalRepository,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
