/*
 * Turns a UserFormAnswerModel into a UserFormAnswer that pairs one question with its answer,
 * converting each part with its own injected mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.AnswerModel
import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.data.entity.response.registration.UserFormAnswerModel
import ua.lanredor.shared.entity.response.registration.Answer
import ua.lanredor.shared.entity.response.registration.Question
import ua.lanredor.shared.entity.response.registration.UserFormAnswer

class UserFormAnswerDataMapper(
    private val questionMapper: (QuestionModel) -> Question,
    private val answerMapper: (AnswerModel) -> Answer,
) : (UserFormAnswerModel) -> UserFormAnswer {

    override fun invoke(userFormAnswerModel: UserFormAnswerModel): UserFormAnswer {
        return with(userFormAnswerModel) {
            // A missing question or answer becomes a default Question() or Answer(), so the result
            // never carries null for either part. UserDomainMapper above, by contrast, keeps a
            // null position as null.
            UserFormAnswer(
                question = question?.let(questionMapper) ?: Question(),
                answer = answer?.let(answerMapper) ?: Answer(),
            )
        }
    }
}
