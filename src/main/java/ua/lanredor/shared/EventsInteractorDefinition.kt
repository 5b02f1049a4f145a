/*
 * Builds an EventsInteractor for Koin from the largest dependency set in this package: six
 * interactors or repositories plus the qualified coroutine context, all resolved from Scope p1.
 * Resolving it may also run the definitions of the interactors it needs, such as
 * LocationInteractor and FiltersInteractor, which in turn resolve StorageInteractor.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.repository.local.EventsLocalRepository
import ua.lanredor.shared.repository.remote.EventsRemoteRepository

internal object EventsInteractorDefinition : Function2<Scope, ParametersHolder, EventsInteractor> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): EventsInteractor {
        // UsersInteractor comes from Koin's reified get, which infers the type from the declared
        // variable, rather than through SharedHelpers. Removing the type annotation would leave it
        // nothing to infer from.
        val usersInteractor: UsersInteractor = p1.get()
        val locationInteractor = SharedHelpers.getKoinInstanceOrFail(LocationInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.LocationInteractor") as LocationInteractor
        val remoteRepository = SharedHelpers.getKoinInstanceOrFail(EventsRemoteRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.EventsRemoteRepository") as EventsRemoteRepository
        val localRepository = SharedHelpers.getKoinInstanceOrFail(EventsLocalRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.local.EventsLocalRepository") as EventsLocalRepository
        val storageInteractor = SharedHelpers.getKoinInstanceOrFail(StorageInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.StorageInteractor") as StorageInteractor
        val filtersInteractor = SharedHelpers.getKoinInstanceOrFail(FiltersInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.FiltersInteractor") as FiltersInteractor
        // The context is matched by defaultContextQualifier, not by its type alone.
        val context = SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier,
            null, "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
        // Values are resolved into locals first and then passed by position in the constructor's
        // own order, which differs from the lookup order: usersInteractor comes second here
        // although it was fetched first.
        return EventsInteractor(
            locationInteractor,
            usersInteractor,
            remoteRepository,
            localRepository,
            storageInteractor,
            filtersInteractor,
            context
        )
    }
}
