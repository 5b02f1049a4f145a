/*
 * Builds the URL for "users/search". It first applies the base URL, then adds page and size
 * through the captured request builder, and finally adds name, if present, straight into the
 * URLBuilder's encoded parameters.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import app.util.SharedHelpers

internal class LoadUsersSearchUrl(
    private val page: Int,
    private val size: Int,
    private val builder: HttpRequestBuilder,
    private val name: String?,
    private val api: _BlinkApiImpl,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        url: URLBuilder,
    ) {
        SharedHelpers.applyBaseUrl(
            this.api.ktorfitClient.baseUrl,
            "users/search",
            builder
        )
        // Sent as decimal text, e.g. page 2 and size 10 give page=2 and size=10.
        this.builder.parameter(
            key = "page",
            value = this.page.toString()
        )
        this.builder.parameter(
            key = "size",
            value = this.size.toString()
        )
        val name: String? = this.name
        // A null name omits the parameter. Because no encoding is done here, callers must pass the
        // name in already encoded form.
        if (name != null) {
            // The name goes into the query as already encoded
            builder.encodedParameters.append(
                name = "name",
                value = name
            )
        }
    }
}
