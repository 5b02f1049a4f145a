/*
 * Builds the URL for "events/user/archivedInterests" on the client's base URL, then adds query
 * parameters through the captured request builder. userId is added only when present; page and
 * size are always added.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import app.util.SharedHelpers

internal class LoadUserArchivedInterestsUrl(
    private val page: Int,
    private val size: Int,
    private val builder: HttpRequestBuilder,
    private val userId: String?,
    private val api: _BlinkApiImpl,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        url: URLBuilder,
    ) {
        SharedHelpers.applyBaseUrl(
            this.api.ktorfitClient.baseUrl,
            "events/user/archivedInterests",
            builder
        )
        // The copy to a local lets the null check smart-cast, and a null userId leaves the
        // parameter out.
        val userId: String? = this.userId
        if (userId != null) {
            this.builder.parameter(
                key = "userId",
                value = userId
            )
        }
        // Numbers are sent as decimal text, e.g. page 0 and size 20 with no userId give
        // page=0&size=20.
        this.builder.parameter(
            key = "page",
            value = this.page.toString()
        )
        this.builder.parameter(
            key = "size",
            value = this.size.toString()
        )
    }
}
