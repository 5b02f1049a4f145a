/*
 * Copies a Question into a QuestionItem field by field, without defaults or reordering of
 * presetAnswers.
 */
package ua.lanredor

import ua.lanredor.entity.response.registration.QuestionItem
import ua.lanredor.shared.entity.response.registration.Question

internal object QuestionPresentationMapper : (Question) -> QuestionItem {
    override fun invoke(question: Question): QuestionItem {
        return with(question) {
            // Inside with, the parameter named question shadows the receiver's property, so
            // this.question is needed to read the property.
            QuestionItem(
                questionId = questionId,
                question = this.question,
                order = order,
                type = type,
                presetAnswers = presetAnswers
            )
        }
    }
}
