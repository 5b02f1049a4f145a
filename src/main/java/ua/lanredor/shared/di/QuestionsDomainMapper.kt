/*
 * Converts a list of QuestionModel values into Question values one by one through the injected
 * mapper, keeping list order and length.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.entity.response.registration.Question

class QuestionsDomainMapper(
    private val questionMapper: (QuestionModel) -> Question
) : (List<QuestionModel>) -> List<Question> {

    override fun invoke(questions: List<QuestionModel>): List<Question> {
        return questions.map(questionMapper)
    }
}
