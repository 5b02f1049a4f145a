/*
 * Sets the client timeouts in milliseconds: 20 s to connect, 140 s for a whole request, and 200 s
 * between socket packets.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.HttpTimeout

internal object TimeoutConfigBlock : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        config.connectTimeoutMillis = 20000
        config.requestTimeoutMillis = 140000
        config.socketTimeoutMillis = 200000
    }
}
