/*
 * Builds the URL for the created past events call. SharedHelpers.takeUrlFrom applies the client's
 * base URL and the events/created/past path, then the paging values and userId are added as query
 * parameters.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class LoadCreatedPastEventsUrl(
    private val page: Int,
    private val size: Int,
    private val builder: HttpRequestBuilder,
    private val userId: String?,
    private val impl: _BlinkApiImpl
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Ktor passes the same URL builder as both arguments, so it1 goes unused.
     */
    override fun invoke(it: URLBuilder, it1: URLBuilder) {
        SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/created/past", it)
        builder.parameter("page", page.toString())
        builder.parameter("size", size.toString())
        // With page=0, size=10 and userId=null, the query is only page=0&size=10.
        userId?.let {
            builder.parameter("userId", it)
        }
    }
}
