/*
 * Creates a CitiesRepository whose mapper handles pageable position results. A positions mapper
 * built on a position mapper is paired with a pageable mapper, and both feed one
 * pageable-positions mapper.
 */
package ua.lanredor.shared

import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.repository.remote.CitiesRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.CitiesRepository

internal class CitiesRepositoryDefinition : (Scope, ParametersHolder) -> CitiesRepository {
    /**
     * Only the API and the IO-qualified context come from the scope, while the mapper chain is
     * built here whenever Koin invokes this definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CitiesRepository =
        CitiesRepositoryImpl(
            scope.get<BlinkApi>(),
            MappingFactory.makePageablePositionsDataMapper(
                MappingFactory.makePositionsDataMapper(MappingFactory.makePositionDataMapper()),
                MappingFactory.makePageableDataMapper()
            ),
            scope.get<CoroutineContext>(ioContextQualifier)
        )
}
