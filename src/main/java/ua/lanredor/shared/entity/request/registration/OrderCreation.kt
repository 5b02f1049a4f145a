/*
 * Ties a registering user, chat and event to a list of price strings, empty by default.
 */
package ua.lanredor.shared.entity.request.registration

import ua.lanredor.shared.data.utils.EMPTY

data class OrderCreation(
    val registeringUserId: String = String.EMPTY,
    val chatId: String = String.EMPTY,
    val eventId: String = String.EMPTY,
    val prices: List<String> = listOf()
)
