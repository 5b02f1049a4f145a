/*
 * Koin definition that builds UsersRemoteRepositoryImpl from three scope dependencies and five
 * user-related mappers obtained from MappingFactory. The pageable users mapper joins a users list
 * mapper, itself built from user and position mappers, with a pageable mapper.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.remote.UsersRemoteRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.UsersRemoteRepository

internal object UsersRemoteRepositoryDefinition : (Scope, ParametersHolder) -> UsersRemoteRepository {
    /**
     * All arguments are positional, so their order must follow the constructor. The first is
     * resolved by the type of the constructor's first parameter, the second-to-last is whatever
     * the scope holds under the name "main", and the last is the dependency registered under
     * ioContextQualifier.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        UsersRemoteRepositoryImpl(
            p1.get(),
            MappingFactory.makePageableUsersDataMapper(
                MappingFactory.makeUsersDataMapper(
                    MappingFactory.makeUserDataMapper(
                        MappingFactory.makePositionDataMapper()
                    )
                ),
                MappingFactory.makePageableDataMapper()
            ),
            MappingFactory.makeUserDataMapper(
                MappingFactory.makePositionDataMapper()
            ),
            MappingFactory.makeUserUpdatingDomainMapper(
                MappingFactory.makePositionCreationDomainMapper()
            ),
            MappingFactory.makeUserNotificationsUpdatingDataMapper(),
            MappingFactory.makeUserSettingsDomainMapper(
                MappingFactory.makeUserDataMapper(
                    MappingFactory.makePositionDataMapper()
                )
            ),
            p1.get(qualifier = named("main")),
            p1.get(ioContextQualifier)
        )
}
