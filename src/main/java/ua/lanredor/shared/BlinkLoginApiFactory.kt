/*
 * Builds the BlinkLoginApi client for Koin as a Ktorfit instance, with its base URL taken from the
 * app type in AppInfo and its HTTP client taken from the one registered under the "auth"
 * qualifier.
 */
package ua.lanredor.shared

import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.CallConverterFactory
import ua.lanredor.shared.data.api.BlinkLoginApi
import ua.lanredor.shared.data.api._BlinkLoginApiImpl

internal object BlinkLoginApiFactory : (Scope, ParametersHolder) -> BlinkLoginApi {
    /**
     * The parameters are ignored, and every dependency comes from the scope, so AppInfo and the
     * "auth" HttpClient must already be defined there.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BlinkLoginApi {
        val appInfo = scope.get<AppInfo>()
        return ktorfit {
            converterFactories(CallConverterFactory())
            baseUrl(appInfo.type.toApiPathUri())
            httpClient(scope.get<HttpClient>(named("auth")))
        }.create<BlinkLoginApi>(_BlinkLoginApiImpl())
    }
}
