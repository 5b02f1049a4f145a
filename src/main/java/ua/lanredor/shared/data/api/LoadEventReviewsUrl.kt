/*
 * Builds the URL for the event reviews list. The base URL and the events/review path are applied
 * first, then page and size, and eventId only when it is non-null.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class LoadEventReviewsUrl(
    private val page: Int,
    private val size: Int,
    private val builder: HttpRequestBuilder,
    private val eventId: String?,
    private val impl: _BlinkApiImpl
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Ktor passes the same URL builder as both arguments, so it1 goes unused.
     */
    override fun invoke(it: URLBuilder, it1: URLBuilder) {
        SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/review", it)
        builder.parameter("page", page.toString())
        builder.parameter("size", size.toString())
        // With page=2, size=10 and eventId=null, the query is page=2&size=10.
        eventId?.let {
            builder.parameter("eventId", it)
        }
    }
}
