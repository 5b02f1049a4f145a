/*
 * Turns a domain QuestionCreation into its model, copying the five fields one to one.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.entity.request.registration.QuestionCreation

internal object MakeQuestionCreationDomainMapper : (QuestionCreation) -> QuestionCreationModel {

    override operator fun invoke(questionCreation: QuestionCreation): QuestionCreationModel {
        // No defaults are applied here, so values filled in by MakeQuestionCreationDataMapper go
        // back out as they are.
        return QuestionCreationModel(
            questionId = questionCreation.questionId,
            question = questionCreation.question,
            order = questionCreation.order,
            type = questionCreation.type,
            presetAnswers = questionCreation.presetAnswers
        )
    }
}
