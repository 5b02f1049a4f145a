/*
 * A URL step for similar events. It points url at events/similar on the client's base URL, then
 * adds city through builder.parameter, which percent-encodes the value.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

/**
 * The position's unique code goes out under the query key "city".
 */
internal class LoadSimilarEventsUrl(
    private val api: _BlinkApiImpl,
    private val city: String,
    private val builder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        SharedHelpers.takeUrlFrom(api.ktorfitClient.baseUrl, "events/similar", url)
        builder.parameter("city", city)
    }
}
