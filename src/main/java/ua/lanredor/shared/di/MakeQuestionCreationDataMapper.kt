/*
 * Turns a question-creation model with nullable fields into a domain QuestionCreation.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.registration.QuestionCreation

internal object MakeQuestionCreationDataMapper : (QuestionCreationModel) -> QuestionCreation {

    override operator fun invoke(questionCreation: QuestionCreationModel): QuestionCreation {
        // A missing id, text or type becomes String.EMPTY and a missing order becomes 0L. As a
        // result, a question with no order sorts the same as one at position 0. presetAnswers is
        // passed through unchanged.
        return QuestionCreation(
            questionId = questionCreation.questionId ?: String.EMPTY,
            question = questionCreation.question ?: String.EMPTY,
            order = questionCreation.order ?: 0L,
            type = questionCreation.type ?: String.EMPTY,
            presetAnswers = questionCreation.presetAnswers
        )
    }
}
