/*
 * Pairs an answer text with its question; both default to empty values.
 */
package ua.lanredor.shared.entity.request.registration

import ua.lanredor.shared.data.utils.EMPTY

data class AnswerCreation(
    val answer: String = String.EMPTY,
    val question: QuestionCreation = QuestionCreation()
)
