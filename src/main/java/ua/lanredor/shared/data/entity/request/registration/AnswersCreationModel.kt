/*
 * Serializable request model grouping answers with their form, event and chat ids, plus optional
 * user fields.
 */
package ua.lanredor.shared.data.entity.request.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class AnswersCreationModel(
    val registrationFormId: String,
    val eventId: String,
    val chatId: String,
    val answers: HashSet<AnswerCreationModel>,
    val userId: String?,
    val username: String?
) {
    constructor() : this(String.EMPTY, String.EMPTY, String.EMPTY, HashSet<AnswerCreationModel>(), null, null)
}
