package ua.lanredor.shared

import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.CallConverterFactory
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.api.BlinkLoginApi
import ua.lanredor.shared.data.api._BlinkApiImpl

/**
 * Bindings for JSON, the two named HTTP clients and the Ktorfit API; the API's base URL is taken
 * from AppInfo.
 */
internal val NetworkModuleDefinition: Module.() -> Unit = {

    single {
        // Decoding tolerates unknown keys and coerces invalid values to defaults; Kotlin camelCase
        // names map to snake_case keys, e.g. userId ↔ "user_id".
        Json {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
            prettyPrint = true
            namingStrategy = JsonNamingStrategy.SnakeCase
        }
    }

    single<HttpClient>(named("auth")) {
        // Resolve with named("auth"); unqualified HttpClient lookups won't match this.
        KtorClient.priceApiClient
    }

    single {
        BlinkLoginApi(get(named("auth")), get())
    }

    single<HttpClient>(named("main")) {
        KtorClient.priceApiClient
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
