/*
 * Logs each request and response with its body but not its headers, through Ktor's SIMPLE logger,
 * which prints to standard output.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE

private val LoggingConfig: Logging.Config.() -> Unit = {
    logger = Logger.SIMPLE
    level = LogLevel.BODY
}
