/*
 * Describes a registration question and turns it into the QuestionCreation request used to save
 * it.
 */
package ua.lanredor.shared.entity.response.registration

import java.util.LinkedHashSet

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.registration.QuestionCreation

/**
 * presetAnswers is a LinkedHashSet, which keeps insertion order and drops duplicates; it may be
 * null.
 */
data class Question(
    val questionId: String = String.EMPTY,
    val question: String = String.EMPTY,
    val order: Long = 0,
    val type: String = String.EMPTY,
    val presetAnswers: LinkedHashSet<String>? = null
) {

    /**
     * Arguments are passed by position, so they must stay in QuestionCreation's parameter order.
     */
    fun toQuestionSaving(): QuestionCreation =
        QuestionCreation(questionId, question, order, type, presetAnswers)
}
