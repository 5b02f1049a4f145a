/*
 * Passes the client's base URL, the registrationForms/ticket/internal path and p1 to the shared
 * helper, then adds paymentId as a query parameter through the request builder.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class CheckRegistrationFormTicketInfoInternalUrl(
	private val impl: _BlinkApiImpl,
	private val paymentId: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "registrationForms/ticket/internal", p1)
		// Without a paymentId, the request carries no query parameter.
		if(paymentId != null) {
			builder.parameter("paymentId", paymentId)
		}
	}
}
