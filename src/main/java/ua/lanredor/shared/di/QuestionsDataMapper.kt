/*
 * Converts a list of Question values into QuestionModel values by applying the injected per-item
 * mapper, keeping order and count.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.entity.response.registration.Question

class QuestionsDataMapper(
    private val questionMapper: (Question) -> QuestionModel
) : (List<Question>) -> List<QuestionModel> {

    override fun invoke(questions: List<Question>): List<QuestionModel> {
        return questions.map(questionMapper)
    }
}
