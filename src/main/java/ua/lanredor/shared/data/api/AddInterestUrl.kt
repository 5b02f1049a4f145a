/*
 * Passes the client's base URL, the events/interests/add path and p1 to the shared helper, then
 * puts eventId on the request builder as a query parameter.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class AddInterestUrl(
	private val impl: _BlinkApiImpl,
	private val eventId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/interests/add", p1)
		// A null eventId is simply left out of the query.
		if(eventId != null) {
			builder.parameter("eventId", eventId)
		}
	}
}
