package ua.lanredor.shared

import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.CallConverterFactory
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.api._BlinkApiImpl

/**
 * Bindings for JSON, the two named HTTP clients and the Ktorfit API; the API's base URL is taken
 * from AppInfo.
 */
internal val NetworkModuleDefinition: Module.() -> Unit = {

    // Unknown keys are skipped and nulls are left out when encoding; keys are the property names
    // (camelCase) unless a SerialName says otherwise.
    single(definition = JsonDefinition)

    single<HttpClient>(named("auth")) {
        // Resolve with named("auth"); unqualified HttpClient lookups won't match this.
        HttpClientFactory(this, it)
    }

    single(definition = BlinkLoginApiFactory)

    single<HttpClient>(named("main")) {
        KtorClient.mainApiClient(this)
    }

    single {
        val info = get<AppInfo>()
        ktorfit {
            converterFactories(CallConverterFactory())
            // Base URL follows AppInfo.type, so AppInfo must be bound before BlinkApi's first
            // resolution.
            baseUrl(info.type.toApiPathUri())
            httpClient(get<HttpClient>(named("main")))

        }.create<BlinkApi>(_BlinkApiImpl())
    }

}
