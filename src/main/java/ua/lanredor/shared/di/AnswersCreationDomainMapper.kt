/*
 * Builds the request model for submitting registration-form answers from its domain counterpart,
 * copying the form, event, chat and user fields and sending the answers through an injected list
 * mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.AnswerCreationModel
import ua.lanredor.shared.entity.request.registration.AnswerCreation
import ua.lanredor.shared.data.entity.request.registration.AnswersCreationModel
import ua.lanredor.shared.entity.request.registration.AnswersCreation

class AnswersCreationDomainMapper(
    private val answersDomainMapper: (List<AnswerCreation>) -> List<AnswerCreationModel>
): Function1<AnswersCreation, AnswersCreationModel> {
    override fun invoke(p1: AnswersCreation): AnswersCreationModel = AnswersCreationModel(
            registrationFormId = p1.registrationFormId,
            eventId = p1.eventId,
            chatId = p1.chatId,
            answers = answersDomainMapper(p1.answers.toList()).toHashSet(),
            userId = p1.userId,
            username = p1.username
        )
}
