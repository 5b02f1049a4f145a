/*
 * Builds basic credentials from the BuildKonfig username and password; the block is suspend so the
 * Ktor provider can call it.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.auth.providers.BasicAuthCredentials

internal val BasicAuthCredentialsBlock: suspend () -> BasicAuthCredentials = {
    BasicAuthCredentials(
        BuildKonfig.BLINK_CLIENT_USERNAME,
        BuildKonfig.BLINK_CLIENT_PASSWORD
    )
}
