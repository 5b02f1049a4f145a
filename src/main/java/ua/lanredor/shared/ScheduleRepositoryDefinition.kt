/*
 * Koin definition that builds ScheduleRepositoryImpl from a dependency resolved by type, three
 * schedule mappers obtained from MappingFactory, and the dependency registered under
 * ioContextQualifier, passed as context.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.remote.ScheduleRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.ScheduleRepository

internal object ScheduleRepositoryDefinition : (Scope, ParametersHolder) -> ScheduleRepository {
    /**
     * Only the first argument is positional; the others are named. Each list mapper wraps its
     * matching single-item mapper, for example makeSchedulesDataMapper receives the mapper from
     * makeScheduleDataMapper.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        ScheduleRepositoryImpl(
            p1.get(),
            scheduleDatesDto = MappingFactory.makeScheduleDatesDataMapper(MappingFactory.makeScheduleDateDataMapper()),
            schedulesDataDto = MappingFactory.makeSchedulesDataMapper(MappingFactory.makeScheduleDataMapper()),
            schedulesDomainDto = MappingFactory.makeSchedulesDomainMapper(MappingFactory.makeScheduleDomainMapper()),
            context = p1.get(ioContextQualifier)
        )
}
