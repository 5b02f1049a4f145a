/*
 * Serializable registration question: preset answers keep insertion order and drop duplicates.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class QuestionModel(
    val questionId: String?,
    val question: String?,
    val order: Long?,
    val type: String?,
    val presetAnswers: LinkedHashSet<String>?,
) {
    /**
     * No-argument form sets the strings to String.EMPTY, order to 0 and presetAnswers to null.
     */
    constructor() : this(String.EMPTY, String.EMPTY, 0L, String.EMPTY, null)
}
