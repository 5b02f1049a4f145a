/*
 * Carries one review request: the user's id, event id, notice text, a float rating and an
 * anonymity flag that defaults to false.
 */
package ua.lanredor.shared.entity.request.registration

import ua.lanredor.shared.data.utils.EMPTY

data class ReviewCreation(
    val registeringUserId: String = String.EMPTY,
    val eventId: String = String.EMPTY,
    val notice: String = String.EMPTY,
    val rating: Float = 0f,
    val anonymous: Boolean = false
)
