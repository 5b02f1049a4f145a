/*
 * Adds an X-Chat-Id header holding chatId when one is given; with a null chatId the headers stay
 * unchanged.
 */
package ua.lanredor.shared.data.api

import io.ktor.http.HeadersBuilder

internal class LoadUserRegistrationFormsHeaders(
    private val chatId: String?,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        val chatId: String? = this.chatId
        if (chatId != null) {
            headers.append(
                name = "X-Chat-Id",
                value = chatId
            )
        }
    }
}
