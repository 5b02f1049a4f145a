/*
 * Adds an X-Chat-Id header holding chatId when it is non-null; a null chatId leaves the headers as
 * they are.
 */
package ua.lanredor.shared.data.api

import io.ktor.http.HeadersBuilder

internal class LoadEventDetailsHeaders(
    private val chatId: String?
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        chatId?.let {
            headers.append("X-Chat-Id", it)
        }
    }
}
