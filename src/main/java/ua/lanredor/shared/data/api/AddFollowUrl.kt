/*
 * Hands the client's base URL, the users/follow/add path and p1 to the shared helper, then adds
 * userId as a query parameter on the request builder.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class AddFollowUrl(
	private val impl: _BlinkApiImpl,
	private val userId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "users/follow/add", p1)
		// When userId is null, the request is sent with no userId parameter.
		if(userId != null) {
			builder.parameter("userId", userId)
		}
	}
}
