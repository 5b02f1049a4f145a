/*
 * Serializable pairing of a question with the answer text given to it.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class AnsweredQuestionModel(
    val questionEntity: QuestionModel,
    val answer: String
) {
    /**
     * The no-argument form uses QuestionModel() and String.EMPTY as defaults.
     */
    constructor() : this(QuestionModel(), String.EMPTY)
}
