/*
 * Builds an AuthInteractor for Koin. The object has the shape of a Koin definition: a function
 * that takes the resolving Scope and the call parameters and returns an instance. Each of the five
 * constructor arguments is looked up in that scope through SharedHelpers, cast to its expected
 * type and handed to Koin, whose registration decides how often this runs.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.repository.remote.AuthRepository
import ua.lanredor.shared.repository.remote.UsersRemoteRepository

internal object AuthInteractorDefinition : Function2<Scope, ParametersHolder, AuthInteractor> {
    /**
     * Arguments are positional, so their order must match AuthInteractor's constructor. Only the
     * CoroutineContext is picked by the defaultContextQualifier qualifier as well as by its type.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AuthInteractor = AuthInteractor(
        SharedHelpers.getKoinInstanceOrFail(AuthRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.AuthRepository") as AuthRepository,
        SharedHelpers.getKoinInstanceOrFail(UsersRemoteRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.UsersRemoteRepository") as UsersRemoteRepository,
        SharedHelpers.getKoinInstanceOrFail(StorageInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.StorageInteractor") as StorageInteractor,
        SharedHelpers.getKoinInstanceOrFail(AppInfo::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.data.AppInfo") as AppInfo,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
