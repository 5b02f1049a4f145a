/*
 * Configures content negotiation to read and write JSON with the Json instance resolved from the
 * Koin scope each time it runs.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.scope.Scope

internal class ContentNegotiationConfigBlock(
    private val scope: Scope,
) : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(scope.get<Json>())
    }
}
