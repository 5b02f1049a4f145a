/*
 * Data holder for one registration-form question: its id, text, position, type and an optional
 * insertion-ordered set of preset answers.
 */
package ua.lanredor.shared.entity.request.registration

import ua.lanredor.shared.data.utils.EMPTY
import java.util.UUID

data class QuestionCreation(
    val questionId: String = String.EMPTY,
    val question: String = String.EMPTY,
    val order: Long = 0,
    val type: String = String.EMPTY,
    val presetAnswers: LinkedHashSet<String>? = null
) {
    /**
     * Lets callers omit the id; each call generates a fresh random UUID string for questionId.
     */
    constructor(
        question: String,
        order: Long,
        type: String,
        presetAnswers: LinkedHashSet<String>?
    ) : this(UUID.randomUUID().toString(), question, order, type, presetAnswers)
}
