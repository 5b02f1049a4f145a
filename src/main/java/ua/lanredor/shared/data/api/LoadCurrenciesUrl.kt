/*
 * Points the request URL at prices/payment under the client's base URL, with no query parameters.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.http.URLBuilder

internal class LoadCurrenciesUrl(
    private val impl: _BlinkApiImpl
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(it: URLBuilder, it1: URLBuilder) {
        SharedHelpers.takeUrlFrom(impl.ktorfitClient.baseUrl, "prices/payment", it)
    }
}
