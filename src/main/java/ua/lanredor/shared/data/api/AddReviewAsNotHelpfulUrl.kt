/*
 * Passes the base URL, the path events/review/notHelpful/add and p1 to the shared helper, then
 * attaches reviewId to the request builder as a query parameter.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class AddReviewAsNotHelpfulUrl(
	private val impl: _BlinkApiImpl,
	private val reviewId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/review/notHelpful/add", p1)
		// A null reviewId leaves the query without a reviewId entry.
		if(reviewId != null) {
			builder.parameter("reviewId", reviewId)
		}
	}
}
