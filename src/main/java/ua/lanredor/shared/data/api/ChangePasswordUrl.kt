/*
 * Gives the shared helper the client's base URL, the password/change path and p1, and adds no
 * query parameters of its own.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.http.URLBuilder

internal class ChangePasswordUrl(
	private val impl: _BlinkApiImpl
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "password/change", p1)
	}
}
