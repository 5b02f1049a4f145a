/*
 * Pairs an answer identifier with its text, and both default to String.EMPTY.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY

data class Answer(
    val answerId: String = String.EMPTY,
    val answer: String = String.EMPTY
)
