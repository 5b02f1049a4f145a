/*
 * Sets Ktor timeouts in milliseconds: 20 s to connect, 30 s for a whole request, and 40 s of
 * socket inactivity.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.HttpTimeout

private val HttpTimeoutConfig: HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit = {
    connectTimeoutMillis = 20 * 1000L
    requestTimeoutMillis = 30 * 1000L
    socketTimeoutMillis = 40 * 1000L
}
