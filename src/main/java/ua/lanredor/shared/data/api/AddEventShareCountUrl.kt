/*
 * Gives the shared helper the client's base URL, the path events/interactions/share/count and p1,
 * then adds eventId as a query parameter through the request builder.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class AddEventShareCountUrl(
	private val impl: _BlinkApiImpl,
	private val eventId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "events/interactions/share/count", p1)
		// When eventId is null, no parameter is added and only the path is set.
		if(eventId != null) {
			builder.parameter("eventId", eventId)
		}
	}
}
