/*
 * Koin definition that builds GeocoderRepositoryImpl from a dependency resolved by type, a
 * position mapper obtained from MappingFactory, and the dependency registered under
 * ioContextQualifier.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.remote.GeocoderRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.GeocoderRepository

internal object GeocoderRepositoryDefinition : (Scope, ParametersHolder) -> GeocoderRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        GeocoderRepositoryImpl(
            p1.get(),
            MappingFactory.makePositionDataMapper(),
            p1.get(ioContextQualifier)
        )
}
