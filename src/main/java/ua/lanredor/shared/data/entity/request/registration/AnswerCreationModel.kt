/*
 * Serializable request model pairing one answer's text with the question model it answers.
 */
package ua.lanredor.shared.data.entity.request.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class AnswerCreationModel(
    val answer: String,
    val question: QuestionCreationModel
) {
    /**
     * The no-argument form gives an empty answer and a default question.
     */
    constructor() : this(String.EMPTY, QuestionCreationModel())
}
