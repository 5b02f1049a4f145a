/*
 * Serializable registration question with every field nullable; presetAnswers keeps insertion
 * order and drops duplicates.
 */
package ua.lanredor.shared.data.entity.request.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class QuestionCreationModel(
    val questionId: String?,
    val question: String?,
    val order: Long?,
    val type: String?,
    val presetAnswers: LinkedHashSet<String>?,
) {
    /**
     * No-argument form sets order to 0 and presetAnswers to null.
     */
    constructor() : this(String.EMPTY, String.EMPTY, 0L, String.EMPTY, null)
}
