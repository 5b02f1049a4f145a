/*
 * Prepares the URL for cancelling a user's event participation. The shared helper receives the
 * base URL, the registrationForms/answers/user/cancel path and p1. Each non-null identifier or
 * contact value is then added as a query parameter, and null ones are left out.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class CancelUserEventParticipationUrl(
	private val impl: _BlinkApiImpl,
	private val registrationFormId: String?,
	private val eventId: String?,
	private val paymentId: String?,
	private val chatId: String?,
	private val email: String?,
	private val phoneNumber: String?,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "registrationForms/answers/user/cancel", p1)
		if(registrationFormId != null) {
			builder.parameter("registrationFormId", registrationFormId)
		}
		if(eventId != null) {
			builder.parameter("eventId", eventId)
		}
		if(paymentId != null) {
			builder.parameter("paymentId", paymentId)
		}
		if(chatId != null) {
			builder.parameter("chatId", chatId)
		}
		// email and phoneNumber go straight into p1's encoded parameters instead of through the
		// request builder, so their values are taken as already encoded.
		if(email != null) {
			p1.encodedParameters.append("email", email)
		}
		if(phoneNumber != null) {
			p1.encodedParameters.append("phoneNumber", phoneNumber)
		}
	}
}
