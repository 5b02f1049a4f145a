/*
 * Builds the URL for "events/review/helpful/remove" on the client's base URL. When a reviewId is
 * present it is appended as a query parameter via the captured request builder; a null reviewId
 * leaves the query empty.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import app.util.SharedHelpers

internal class RemoveReviewAsHelpfulUrl(
    private val api: _BlinkApiImpl,
    private val reviewId: String?,
    private val builder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        url: URLBuilder,
    ) {
        SharedHelpers.applyBaseUrl(
            this.api.ktorfitClient.baseUrl,
            "events/review/helpful/remove",
            builder
        )
        // The local copy lets the compiler treat reviewId as non-null inside the check.
        val reviewId: String? = this.reviewId
        if (reviewId != null) {
            this.builder.parameter(
                key = "reviewId",
                value = reviewId
            )
        }
    }
}
