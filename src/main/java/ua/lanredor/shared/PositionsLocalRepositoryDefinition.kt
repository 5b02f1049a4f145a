/*
 * Constructs a PositionsLocalRepository for Koin from the scope's DatabaseHelper and the
 * CoroutineContext registered under ioContextQualifier, with no mapping layer.
 */
package ua.lanredor.shared

import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.data.repository.local.PositionsLocalRepositoryImpl
import ua.lanredor.shared.repository.local.PositionsLocalRepository

internal class PositionsLocalRepositoryDefinition : (Scope, ParametersHolder) -> PositionsLocalRepository {
  /**
   * Resolution fails if either dependency lacks a definition, and passed parameters are unused.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PositionsLocalRepository =
      PositionsLocalRepositoryImpl(
          scope.get<DatabaseHelper>(),
          scope.get<CoroutineContext>(ioContextQualifier)
      )
}
