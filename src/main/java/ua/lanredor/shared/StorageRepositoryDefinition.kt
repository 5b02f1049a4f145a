/*
 * Wraps the scope's Settings instance in a StorageRepositoryImpl, which Koin exposes as
 * StorageRepository.
 */
package ua.lanredor.shared

import com.russhwolf.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.local.StorageRepositoryImpl
import ua.lanredor.shared.repository.local.StorageRepository

internal class StorageRepositoryDefinition : (Scope, ParametersHolder) -> StorageRepository {
    /**
     * No CoroutineContext is taken here, unlike the database-backed repositories.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): StorageRepository =
        StorageRepositoryImpl(
            scope.get<Settings>()
        )
}
