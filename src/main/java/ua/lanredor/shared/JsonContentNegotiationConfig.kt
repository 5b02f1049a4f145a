package ua.lanredor.shared

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.scope.Scope

// Registers the Json instance from the Koin scope as the JSON converter
private class JsonContentNegotiationConfig(private val scope: Scope) : (ContentNegotiation.Config) -> Unit {
    /**
     * Json is looked up on each call, so it must be defined in this Koin scope or get throws.
     */
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(scope.get<Json>())
    }
}
