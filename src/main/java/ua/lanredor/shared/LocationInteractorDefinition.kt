/*
 * Builds a LocationInteractor for Koin from two local repositories, a remote geocoder repository,
 * the StorageInteractor and the coroutine context chosen by defaultContextQualifier, all resolved
 * from Scope p1. EventsInteractorDefinition resolves this interactor, so a failure in any of these
 * five lookups also stops an EventsInteractor from being built.
 */
package ua.lanredor.shared

import app.util.SharedHelpers
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.repository.local.LocationRepository
import ua.lanredor.shared.repository.local.PositionsLocalRepository
import ua.lanredor.shared.repository.remote.GeocoderRepository

internal object LocationInteractorDefinition : Function2<Scope, ParametersHolder, LocationInteractor> {
    /**
     * Arguments are evaluated top to bottom, and each result is cast with as before the next
     * lookup starts. The first missing or wrong-typed dependency therefore throws, and the later
     * ones are never resolved.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): LocationInteractor = LocationInteractor(
        SharedHelpers.getKoinInstanceOrFail(LocationRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.local.LocationRepository") as LocationRepository,
        SharedHelpers.getKoinInstanceOrFail(GeocoderRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.remote.GeocoderRepository") as GeocoderRepository,
        SharedHelpers.getKoinInstanceOrFail(PositionsLocalRepository::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.repository.local.PositionsLocalRepository") as PositionsLocalRepository,
        SharedHelpers.getKoinInstanceOrFail(StorageInteractor::class.java, p1, null, null,
            "null cannot be cast to non-null type ua.lanredor.shared.interactor.StorageInteractor") as StorageInteractor,
        SharedHelpers.getKoinNamedInstance(CoroutineContext::class.java, p1, defaultContextQualifier, null,
            "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext") as CoroutineContext
    )
}
