@file:OptIn(InternalKtorfitApi::class)

package de.jensklingenberg.ktorfit.internal

import io.ktor.client.request.HttpRequestBuilder

/*
 * Stand-in for the two internal types of Ktorfit 1.4-1.8 that the committed generated services
 * (_BlinkApiImpl, _BlinkLoginApiImpl) are written against; no served Ktorfit version has both them
 * and the converter API (1.1.0 has Client/KtorfitService, 1.12.0 has Converter/KtorfitResult). On
 * ktorfit-lib 1.12.0 they forward to its KtorfitInterface / KtorfitConverterHelper.
 */

/** What a generated service calls to build and send its requests. */
class Client internal constructor(internal val helper: KtorfitConverterHelper) {
    val baseUrl: String get() = helper.baseUrl

    fun <ReturnType, RequestType : Any?> request(
        returnTypeData: TypeData,
        requestBuilder: HttpRequestBuilder.() -> Unit,
    ): ReturnType? = helper.request<ReturnType, RequestType>(returnTypeData, requestBuilder)

    suspend fun <ReturnType, RequestType : Any?> suspendRequest(
        returnTypeData: TypeData,
        requestBuilder: HttpRequestBuilder.() -> Unit,
    ): ReturnType? = helper.suspendRequest<ReturnType, RequestType>(returnTypeData, requestBuilder)
}

/** A generated service: Ktorfit.create hands it its client. */
interface KtorfitService : KtorfitInterface {
    var ktorfitClient: Client

    fun setClient(client: Client) {
        ktorfitClient = client
    }

    override var _converter: KtorfitConverterHelper
        get() = ktorfitClient.helper
        set(value) {
            ktorfitClient = Client(value)
        }
}
