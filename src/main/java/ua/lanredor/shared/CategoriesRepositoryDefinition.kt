/*
 * Supplies Koin with a CategoriesRepository backed by BlinkApi, with a categories mapper that
 * wraps a single-category mapper and the IO-qualified CoroutineContext.
 */
package ua.lanredor.shared

import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.repository.remote.CategoriesRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.CategoriesRepository

internal class CategoriesRepositoryDefinition : (Scope, ParametersHolder) -> CategoriesRepository {
    /**
     * Each scope.get fails if the scope holds no matching definition, and params are unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CategoriesRepository =
        CategoriesRepositoryImpl(
            scope.get<BlinkApi>(),
            MappingFactory.makeCategoriesDataMapper(MappingFactory.makeCategoryDataMapper()),
            scope.get<CoroutineContext>(ioContextQualifier)
        )
}
