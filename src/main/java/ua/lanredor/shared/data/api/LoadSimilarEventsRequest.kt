/*
 * Configures a PUT request: it sets the method, delegates the URL to LoadSimilarEventsUrl,
 * attaches the string list as the body, and finishes with LoadSimilarEventsHeaders. Next to the
 * body it records a TypeInfo that describes List<String>, so the body's element type travels with
 * it to the serializer. The instance is used as a request-builder block, and invoke gets the
 * HttpRequestBuilder that the client passes in.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import app.util.SharedHelpers

internal class LoadSimilarEventsRequest(
    private val list: List<String>?,
    private val api: _BlinkApiImpl,
    private val value: String,
) : (HttpRequestBuilder) -> Unit {
    @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        // LoadSimilarEventsUrl also gets the builder, so it can add query parameters to the same
        // request.
        builder.url(LoadSimilarEventsUrl(this.api, this.value, builder))
        val bodyType: TypeInfo?
        if (this.list != null) {
            builder.body = this.list
            // Outgoing content is sent as is and carries no body type
            bodyType = if (this.list is OutgoingContent) {
                null
            } else {
                // SharedHelpers builds the KType List<String>, and typeInfoImpl pairs it with its
                // Java type and the raw List class.
                val type: KType = SharedHelpers.parameterizedType(
                    String::class.java,
                    KTypeProjection.Companion,
                    List::class.java
                )
                typeInfoImpl(type.javaType, List::class, type)
            }
        } else {
            // With no list the body is NullBody, but a List<String> type is still recorded, so
            // bodyType is never null on this branch.
            builder.body = NullBody
            val type: KType = SharedHelpers.parameterizedType(
                String::class.java,
                KTypeProjection.Companion,
                List::class.java
            )
            bodyType = typeInfoImpl(type.javaType, List::class, type)
        }
        // The type is assigned only after the branch has picked the body.
        builder.bodyType = bodyType
        builder.headers(LoadSimilarEventsHeaders)
    }
}
