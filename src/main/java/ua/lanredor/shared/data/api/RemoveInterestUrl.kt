/*
 * Points the request at "events/interests/remove" on the client's base URL. It appends eventId as
 * a query parameter through the captured request builder only when eventId is not null.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import app.util.SharedHelpers

internal class RemoveInterestUrl(
    private val api: _BlinkApiImpl,
    private val eventId: String?,
    private val builder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        url: URLBuilder,
    ) {
        SharedHelpers.applyBaseUrl(
            this.api.ktorfitClient.baseUrl,
            "events/interests/remove",
            builder
        )
        // With a null eventId no parameter is added, and the request carries just the path.
        val eventId: String? = this.eventId
        if (eventId != null) {
            this.builder.parameter(
                key = "eventId",
                value = eventId
            )
        }
    }
}
