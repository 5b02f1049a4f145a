/*
 * Builds a FilesInteractor for Koin from the files repository and the coroutine context selected
 * by defaultContextQualifier, both resolved from Scope p1. RegistrationInteractorDefinition in
 * turn resolves this interactor.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.repository.remote.FilesRepository

internal object FilesInteractorDefinition : Function2<Scope, ParametersHolder, FilesInteractor> {
    /**
     * A null or wrong-typed lookup result makes the as cast throw here.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): FilesInteractor = FilesInteractor(
        SharedHelpers.getKoinInstanceOrFail(FilesRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.FilesRepository") as FilesRepository,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
