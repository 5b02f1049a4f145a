/*
 * Sets the URL to the client's base URL joined with "registrationForms/user" via
 * SharedHelpers.applyBaseUrl. It adds no query parameters and reads nothing but the client's base
 * URL.
 */
package ua.lanredor.shared.data.api

import io.ktor.http.URLBuilder
import app.util.SharedHelpers

internal class LoadUserRegistrationFormsUrl(
    private val api: _BlinkApiImpl,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        url: URLBuilder,
    ) {
        SharedHelpers.applyBaseUrl(
            this.api.ktorfitClient.baseUrl,
            "registrationForms/user",
            builder
        )
    }
}
