/*
 * Serializable answer record with a nullable, mutable id and text.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable

@Serializable
data class AnswerModel(
    var answerId: String?,
    var answer: String?
) {
    /**
     * The no-argument form sets both fields to null.
     */
    constructor() : this(null, null)
}
