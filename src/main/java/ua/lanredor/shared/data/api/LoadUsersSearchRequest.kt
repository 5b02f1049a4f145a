/*
 * Configures a GET request and delegates the URL, with page, size and an optional name, to
 * LoadUsersSearchUrl.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

internal class LoadUsersSearchRequest(
    private val page: Int,
    private val size: Int,
    private val name: String?,
    private val api: _BlinkApiImpl,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // The builder is handed over so the URL block can attach parameters to it.
        builder.url(
            LoadUsersSearchUrl(this.page, this.size, builder, this.name, this.api)
        )
    }
}
