/*
 * Koin definition that builds ReviewRepositoryImpl from a dependency resolved by type, the
 * dependency registered under ioContextQualifier, and three review mappers obtained from
 * MappingFactory.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.remote.ReviewRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.ReviewRepository

internal object ReviewRepositoryDefinition : (Scope, ParametersHolder) -> ReviewRepository {
    /**
     * All arguments are positional, so their order must match the constructor. The paginated
     * mapper joins a reviews list mapper, which wraps a single-review mapper, with a pageable
     * mapper.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        ReviewRepositoryImpl(
            p1.get(),
            p1.get(ioContextQualifier),
            MappingFactory.makeReviewCreationDomainMapper(),
            MappingFactory.makeReviewDataMapper(),
            MappingFactory.makeReviewsPaginatedDataMapper(
                MappingFactory.makeReviewsDataMapper(
                    MappingFactory.makeReviewDataMapper()
                ),
                MappingFactory.makePageableDataMapper()
            )
        )
}
