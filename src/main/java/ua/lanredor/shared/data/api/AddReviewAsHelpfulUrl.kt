/*
 * Gives the shared helper the client's base URL, the path events/review/helpful/add and p1, then
 * adds reviewId as a query parameter through the request builder.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class AddReviewAsHelpfulUrl(
	private val impl: _BlinkApiImpl,
	private val reviewId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/review/helpful/add", p1)
		// When reviewId is null, no reviewId parameter is sent.
		if(reviewId != null) {
			builder.parameter("reviewId", reviewId)
		}
	}
}
