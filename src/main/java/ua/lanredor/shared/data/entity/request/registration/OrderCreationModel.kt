/*
 * Serializable order-creation request naming the registering user, chat and event, plus a list of
 * price strings.
 */
package ua.lanredor.shared.data.entity.request.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class OrderCreationModel(
    val registeringUserId: String,
    val chatId: String,
    val eventId: String,
    val prices: List<String>,
) {
    /**
     * No-argument form sets every id to String.EMPTY and prices to an empty list.
     */
    constructor() : this(String.EMPTY, String.EMPTY, String.EMPTY, emptyList())
}
