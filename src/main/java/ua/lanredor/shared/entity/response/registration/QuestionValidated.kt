/*
 * Holds a question's text, type and optional preset answers, without an id or order.
 */
package ua.lanredor.shared.entity.response.registration

import java.util.LinkedHashSet

data class QuestionValidated(
    val question: String,
    val questionType: String,
    val presetAnswers: LinkedHashSet<String>?
)
