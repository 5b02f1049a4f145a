/*
 * Groups answers for one form, event and chat; the HashSet keeps equal answers only once. User
 * fields may be null.
 */
package ua.lanredor.shared.entity.request.registration

import ua.lanredor.shared.data.utils.EMPTY

data class AnswersCreation(
    val registrationFormId: String = String.EMPTY,
    val eventId: String = String.EMPTY,
    val chatId: String = String.EMPTY,
    val answers: HashSet<AnswerCreation> = hashSetOf(),
    val userId: String? = null,
    val username: String? = null
)
