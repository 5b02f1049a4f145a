/*
 * Serializable question with required text and type; preset answers are optional and kept in
 * insertion order.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable

@Serializable
data class QuestionValidatedModel(
    val question: String,
    val questionType: String,
    val presetAnswers: LinkedHashSet<String>?,
)
