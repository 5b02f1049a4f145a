/*
 * Builds the URL for event interactions from the client's base URL and the events/interactions
 * path, adding eventId as a query parameter only when it is non-null.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class LoadEventInteractionsUrl(
    private val impl: _BlinkApiImpl,
    private val eventId: String?,
    private val builder: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Ktor passes the same URL builder as both arguments, so it1 goes unused.
     */
    override fun invoke(it: URLBuilder, it1: URLBuilder) {
        SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/interactions", it)
        eventId?.let {
            builder.parameter("eventId", it)
        }
    }
}
