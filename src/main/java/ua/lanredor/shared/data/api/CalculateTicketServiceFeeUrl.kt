/*
 * Builds the URL for the ticket service fee query. The shared helper receives the client's base
 * URL, the prices/fee path and p1. The price, the optional currency and the fee flag then become
 * query parameters on the request builder.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder

internal class CalculateTicketServiceFeeUrl(
	private val impl: _BlinkApiImpl,
	private val priceAmount: Double,
	private val currency: String?,
	private val includeFeeInPrice: Boolean,
	private val builder: HttpRequestBuilder
):@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
		SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "prices/fee", p1)
		// priceAmount and includeFeeInPrice are always sent in their toString forms; for example,
		// 150.0 and true give priceAmount=150.0 and includeFeeInPrice=true.
		val _priceAmount: String = priceAmount.toString()
		builder.parameter("priceAmount", _priceAmount)
		// Only currency can be missing; when it is null, it is left out.
		if(currency != null) {
			builder.parameter("currency", currency)
		}
		val _includeFeeInPrice: String = includeFeeInPrice.toString()
		builder.parameter("includeFeeInPrice", _includeFeeInPrice)
	}
}
