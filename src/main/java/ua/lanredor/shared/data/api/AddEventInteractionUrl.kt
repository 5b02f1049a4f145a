/*
 * Passes the client's base URL, the relative path events/interactions/add and p1 to the shared
 * helper, then attaches eventId to the request builder as a query parameter.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class AddEventInteractionUrl(
	private val impl: _BlinkApiImpl,
	private val eventId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/interactions/add", p1)
		// A null eventId is skipped, so the request then carries no eventId parameter.
		if(eventId != null) {
			builder.parameter("eventId", eventId)
		}
	}
}
