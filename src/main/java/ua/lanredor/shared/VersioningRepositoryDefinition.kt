/*
 * Koin definition that builds VersioningRepositoryImpl from three scope lookups: the first and
 * third are resolved by their constructor parameter types, and the middle one under
 * ioContextQualifier.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.remote.VersioningRepositoryImpl
import ua.lanredor.shared.repository.remote.VersioningRepository

internal object VersioningRepositoryDefinition : (Scope, ParametersHolder) -> VersioningRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        VersioningRepositoryImpl(
            p1.get(),
            p1.get(ioContextQualifier),
            p1.get()
        )
}
