/*
 * Turns a domain answer being created into its request model for the data layer, keeping the
 * answer text as is.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.entity.request.registration.QuestionCreation
import ua.lanredor.shared.data.entity.request.registration.AnswerCreationModel
import ua.lanredor.shared.entity.request.registration.AnswerCreation

class AnswerCreationDomainMapper(
    private val questionDomainMapper: (QuestionCreation) -> QuestionCreationModel
): Function1<AnswerCreation, AnswerCreationModel> {
    /**
     * The nested question goes through the injected function, so this class holds no question
     * rules of its own.
     */
    override fun invoke(p1: AnswerCreation): AnswerCreationModel = AnswerCreationModel(
        answer = p1.answer,
        question = questionDomainMapper(p1.question)
    )
}
