/*
 * Hands the client's base URL, the email/update path and p1 to the shared helper. A non-null email
 * is then appended to p1's encoded parameters, where it is taken as already encoded.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.http.URLBuilder

internal class ChangeEmailUrl(
	private val impl: _BlinkApiImpl,
	private val email: String?
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "email/update", p1)
		if(email != null) {
			p1.encodedParameters.append("email", email)
		}
	}
}
