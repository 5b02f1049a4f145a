/*
 * Builds the URL for the event attendees call. The base URL and the events/interests path are
 * applied to the URL builder first, then page and size, and eventId when it is non-null.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class LoadEventAttendeesUrl(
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
        SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/interests", it)
        builder.parameter("page", page.toString())
        builder.parameter("size", size.toString())
        // With page=0, size=15 and eventId=null, only page=0&size=15 is sent.
        eventId?.let {
            builder.parameter("eventId", it)
        }
    }
}
