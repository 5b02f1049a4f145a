/*
 * Sets up a Ktor request as a GET and passes page, size and the optional userId to
 * LoadCreatedPastEventsUrl, which fills in the URL.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

internal class LoadCreatedPastEventsRequest(
    private val page: Int,
    private val size: Int,
    private val userId: String?,
    private val impl: _BlinkApiImpl
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // Ktor calls the URL block with the request's own URL builder, so the query parameters
        // added there land on this request.
        builder.url(LoadCreatedPastEventsUrl(page, size, builder, userId, impl))
    }
}
