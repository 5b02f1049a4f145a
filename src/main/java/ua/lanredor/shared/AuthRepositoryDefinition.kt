/*
 * Builds an AuthRepository for Koin. The login API and Json come from the resolving scope, the
 * token and user-settings mappers are assembled through MappingFactory, and the repository gets
 * the CoroutineContext stored under ioContextQualifier.
 */
package ua.lanredor.shared

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.api.BlinkLoginApi
import ua.lanredor.shared.data.repository.remote.AuthRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.AuthRepository

internal class AuthRepositoryDefinition : (Scope, ParametersHolder) -> AuthRepository {
    /**
     * The params holder is ignored, so arguments passed at injection time have no effect.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AuthRepository =
        AuthRepositoryImpl(
            scope.get<BlinkLoginApi>(),
            MappingFactory.makeTokenDataMapper(scope.get<Json>()),
            MappingFactory.makeUserSettingsDomainMapper(MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper())),
            scope.get<CoroutineContext>(ioContextQualifier)
        )
}
