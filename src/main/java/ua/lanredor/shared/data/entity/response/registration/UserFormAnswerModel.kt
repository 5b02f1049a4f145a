/*
 * Pairs a form question with its answer as a serializable response entry.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable

@Serializable
data class UserFormAnswerModel(
    val question: QuestionModel?,
    val answer: AnswerModel?,
) {
    /**
     * Both sides start null, unlike the form model's empty defaults.
     */
    constructor() : this(null, null)
}
