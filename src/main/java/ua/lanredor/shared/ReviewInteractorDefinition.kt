/*
 * Builds a ReviewInteractor for Koin from the review repository and the coroutine context selected
 * by defaultContextQualifier, both resolved from Scope p1 and cast to their expected types.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.shared.repository.remote.ReviewRepository

internal object ReviewInteractorDefinition : Function2<Scope, ParametersHolder, ReviewInteractor> {
    /**
     * If either lookup yields null or another type, the cast throws and Koin gets no instance.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ReviewInteractor = ReviewInteractor(
        SharedHelpers.getKoinInstanceOrFail(ReviewRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.ReviewRepository") as ReviewRepository,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
