/*
 * Sets up a GET request whose URL, with page, size and an optional userId, is built by
 * LoadUserArchivedInterestsUrl.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

internal class LoadUserArchivedInterestsRequest(
    private val page: Int,
    private val size: Int,
    private val userId: String?,
    private val api: _BlinkApiImpl,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // The request builder itself is passed on, so the URL block can add query parameters
        // through it.
        builder.url(
            LoadUserArchivedInterestsUrl(this.page, this.size, builder, this.userId, this.api)
        )
    }
}
