/*
 * Turns a domain Question into a response QuestionModel.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.entity.response.registration.Question

internal object MakeQuestionDataMapper : (Question) -> QuestionModel {

    override operator fun invoke(question: Question): QuestionModel {
        // Each of the five fields is copied one to one. This runs in the opposite direction to
        // MakeQuestionDomainMapper, which fills defaults for missing values.
        return QuestionModel(
            questionId = question.questionId,
            question = question.question,
            order = question.order,
            type = question.type,
            presetAnswers = question.presetAnswers
        )
    }
}
