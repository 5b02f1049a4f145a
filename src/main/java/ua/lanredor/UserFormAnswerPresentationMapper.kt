/*
 * Converts one UserFormAnswer into a UserFormAnswerItem by handing its two parts to injected
 * mappers. The question goes through questionMapper and the answer through answerMapper, and the
 * two results are paired again.
 */
package ua.lanredor

import ua.lanredor.entity.response.registration.AnswerItem
import ua.lanredor.entity.response.registration.QuestionItem
import ua.lanredor.entity.response.registration.UserFormAnswerItem
import ua.lanredor.shared.entity.response.registration.Answer
import ua.lanredor.shared.entity.response.registration.Question
import ua.lanredor.shared.entity.response.registration.UserFormAnswer

internal class UserFormAnswerPresentationMapper(
    private val questionMapper: (Question) -> QuestionItem,
    private val answerMapper: (Answer) -> AnswerItem
) : (UserFormAnswer) -> UserFormAnswerItem {

    /**
     * The question is mapped before the answer, so any exception from questionMapper is raised
     * before answerMapper runs.
     */
    override fun invoke(userFormAnswerModel: UserFormAnswer): UserFormAnswerItem {
        val questionModel = userFormAnswerModel.question
        val questionItem = questionMapper(questionModel)

        val answerModel = userFormAnswerModel.answer
        val answerItem = answerMapper(answerModel)

        return UserFormAnswerItem(
            question = questionItem,
            answer = answerItem
        )
    }

}
