/*
 * Gives Koin an EventsLocalRepository built on the scope's DatabaseHelper and the CoroutineContext
 * registered under ioContextQualifier.
 */
package ua.lanredor.shared

import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.data.repository.local.EventsLocalRepositoryImpl
import ua.lanredor.shared.repository.local.EventsLocalRepository

internal class EventsLocalRepositoryDefinition : (Scope, ParametersHolder) -> EventsLocalRepository {
  /**
   * Injection parameters are ignored, and both dependencies must already be defined in the scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): EventsLocalRepository =
      EventsLocalRepositoryImpl(
          scope.get<DatabaseHelper>(),
          scope.get<CoroutineContext>(ioContextQualifier)
      )
}
