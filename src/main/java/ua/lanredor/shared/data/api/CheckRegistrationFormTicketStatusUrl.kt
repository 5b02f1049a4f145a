/*
 * Hands the base URL, the registrationForms/ticket path and p1 to the shared helper, then attaches
 * paymentId to the request builder as a query parameter.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class CheckRegistrationFormTicketStatusUrl(
	private val impl: _BlinkApiImpl,
	private val paymentId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "registrationForms/ticket", p1)
		// A null paymentId is skipped, so only the path is set.
		if(paymentId != null) {
			builder.parameter("paymentId", paymentId)
		}
	}
}
