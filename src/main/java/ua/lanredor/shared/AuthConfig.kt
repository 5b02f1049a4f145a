/*
 * Installs basic authentication on the Ktor Auth plugin, configured through BasicAuthConfigBlock.
 */
package ua.lanredor.shared

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.basic

internal val AuthConfigBlock: Auth.() -> Unit = {
    basic(BasicAuthConfigBlock)
}
