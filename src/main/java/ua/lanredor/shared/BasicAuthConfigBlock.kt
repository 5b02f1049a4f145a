/*
 * Makes basic auth attach credentials to every request up front, taking them from
 * BasicAuthCredentialsBlock.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.auth.providers.BasicAuthConfig

internal val BasicAuthConfigBlock: BasicAuthConfig.() -> Unit = {
    sendWithoutRequest(AlwaysSendPredicate)
    credentials(BasicAuthCredentialsBlock)
}
