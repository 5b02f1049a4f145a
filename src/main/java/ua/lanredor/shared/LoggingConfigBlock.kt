/*
 * Configures logging to print request and response headers through Ktor's simple logger, while
 * masking headers that carry credentials.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.http.HttpHeaders

internal object LoggingConfigBlock : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.logger = Logger.SIMPLE
        config.level = LogLevel.HEADERS
        // The match ignores case, so "authorization" and "set-cookie" are masked too, while
        // headers such as Content-Type are logged as they are.
        config.sanitizeHeader { header ->
            header.equals(HttpHeaders.Authorization, ignoreCase = true) ||
                header.equals(HttpHeaders.Cookie, ignoreCase = true) ||
                header.equals(HttpHeaders.SetCookie, ignoreCase = true)
        }
    }
}
