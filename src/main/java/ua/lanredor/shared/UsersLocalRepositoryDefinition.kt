/*
 * Supplies a UsersLocalRepository built from the scope's DatabaseHelper and the CoroutineContext
 * qualified by ioContextQualifier.
 */
package ua.lanredor.shared

import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.data.repository.local.UsersLocalRepositoryImpl
import ua.lanredor.shared.repository.local.UsersLocalRepository

internal class UsersLocalRepositoryDefinition : (Scope, ParametersHolder) -> UsersLocalRepository {
  /**
   * Parameters given at injection are ignored, and a missing DatabaseHelper or qualified context
   * makes scope.get fail.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): UsersLocalRepository =
      UsersLocalRepositoryImpl(
          scope.get<DatabaseHelper>(),
          scope.get<CoroutineContext>(ioContextQualifier)
      )
}
