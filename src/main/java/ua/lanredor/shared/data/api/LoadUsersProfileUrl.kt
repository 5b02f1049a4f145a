/*
 * Builds the URL for "users/profile" from the client's base URL and appends userId as a query
 * parameter when it is not null. The parameter goes through the captured request builder, not
 * through the URLBuilder arguments.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import app.util.SharedHelpers

internal class LoadUsersProfileUrl(
    private val api: _BlinkApiImpl,
    private val userId: String?,
    private val builder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        url: URLBuilder,
    ) {
        SharedHelpers.applyBaseUrl(
            this.api.ktorfitClient.baseUrl,
            "users/profile",
            builder
        )
        // A null userId leaves the query empty rather than sending an empty value.
        val userId: String? = this.userId
        if (userId != null) {
            this.builder.parameter(
                key = "userId",
                value = userId
            )
        }
    }
}
