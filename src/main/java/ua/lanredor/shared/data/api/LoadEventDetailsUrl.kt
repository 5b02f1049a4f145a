/*
 * Builds the URL for event details: the base URL plus the events/details path, then eventId and
 * locale as query parameters, each added only when non-null.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class LoadEventDetailsUrl(
    private val impl: _BlinkApiImpl,
    private val eventId: String?,
    private val locale: String?,
    private val builder: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(it: URLBuilder, it1: URLBuilder) {
        SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/details", it)
        eventId?.let {
            builder.parameter("eventId", it)
        }
        // With eventId="a" and locale=null, the query is just eventId=a.
        locale?.let {
            builder.parameter("locale", it)
        }
    }
}
