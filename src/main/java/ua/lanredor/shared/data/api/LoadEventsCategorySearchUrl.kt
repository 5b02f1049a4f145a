/*
 * Builds the URL for a category search of events. The base URL and the events/search/category path
 * are applied first. Page and size go in through the request builder, which encodes them. Category
 * and city are written straight into the URL builder's encoded parameters. All of them end up in
 * the same query.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class LoadEventsCategorySearchUrl(
    private val impl: _BlinkApiImpl,
    private val page: Int,
    private val size: Int,
    private val category: String?,
    private val city: String?,
    private val builder: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Ktor passes the same URL builder as both arguments, so builder.parameter and
     * url.encodedParameters change the same query, and it1 goes unused.
     */
    override fun invoke(url: URLBuilder, it1: URLBuilder) {
        SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/search/category", url)
        builder.parameter("page", page.toString())
        builder.parameter("size", size.toString())
        // Category and city are appended as already-encoded query values
        category?.let {
            // Values written here skip Ktor's encoding, so the caller must pass category already
            // percent-encoded; a raw space or & would reach the URL as it is.
            val encodedParameters = url.encodedParameters
            encodedParameters.append("category", it)
        }
        // A null city adds nothing. With category=null and city=null, only page and size are sent.
        city?.let {
            val encodedParameters2 = url.encodedParameters
            encodedParameters2.append("city", it)
        }
    }
}
