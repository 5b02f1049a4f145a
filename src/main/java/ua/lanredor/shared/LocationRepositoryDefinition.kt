/*
 * Koin definition that builds LocationRepositoryImpl, resolving its one constructor argument by
 * type from the scope; injection parameters in p2 are ignored.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.local.LocationRepositoryImpl
import ua.lanredor.shared.repository.local.LocationRepository

internal object LocationRepositoryDefinition : (Scope, ParametersHolder) -> LocationRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        LocationRepositoryImpl(p1.get())
}
