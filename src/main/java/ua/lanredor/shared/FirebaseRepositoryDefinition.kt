/*
 * Koin definition that builds FirebaseRepositoryImpl from two dependencies in the resolving scope:
 * one looked up by type and one registered under ioContextQualifier.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.remote.FirebaseRepositoryImpl
import ua.lanredor.shared.repository.remote.FirebaseRepository

internal object FirebaseRepositoryDefinition : (Scope, ParametersHolder) -> FirebaseRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        FirebaseRepositoryImpl(
            p1.get(),
            p1.get(ioContextQualifier)
        )
}
