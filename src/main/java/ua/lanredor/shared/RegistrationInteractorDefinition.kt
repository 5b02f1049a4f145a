/*
 * Builds a RegistrationInteractor for Koin from the registration repository, the UsersInteractor,
 * the FilesInteractor and the qualified coroutine context, all resolved from Scope p1.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.RegistrationInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.repository.remote.RegistrationRepository

internal object RegistrationInteractorDefinition : Function2<Scope, ParametersHolder, RegistrationInteractor> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): RegistrationInteractor {
        // The repository comes from Koin's reified get, typed by the declared variable, while the
        // other dependencies go through SharedHelpers with an explicit class.
        val repository: RegistrationRepository = p1.get()
        val filesInteractor = SharedHelpers.getKoinInstanceOrFail(FilesInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.FilesInteractor") as FilesInteractor
        val usersInteractor = SharedHelpers.getKoinInstanceOrFail(UsersInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.UsersInteractor") as UsersInteractor
        val context = SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier,
            null, "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
        // Arguments are positional in the constructor's order, so usersInteractor precedes
        // filesInteractor although it was fetched second.
        return RegistrationInteractor(repository, usersInteractor, filesInteractor, context)
    }
}
