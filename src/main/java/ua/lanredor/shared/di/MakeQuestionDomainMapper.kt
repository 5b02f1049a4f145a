/*
 * Turns a response QuestionModel with nullable fields into a domain Question.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.registration.Question

internal object MakeQuestionDomainMapper : (QuestionModel) -> Question {

    override operator fun invoke(question: QuestionModel): Question {
        // A missing id, text or type becomes String.EMPTY and a missing order becomes 0L.
        // presetAnswers is copied without a default.
        return Question(
            questionId = question.questionId ?: String.EMPTY,
            question = question.question ?: String.EMPTY,
            order = question.order ?: 0L,
            type = question.type ?: String.EMPTY,
            presetAnswers = question.presetAnswers
        )
    }
}
