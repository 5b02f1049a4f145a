/*
 * Converts a response answer model into a domain answer, putting String.EMPTY in place of a
 * missing answerId or answer, so the result holds no nulls.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.AnswerModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.registration.Answer

object AnswerDataMapper: Function1<AnswerModel, Answer> {
    override fun invoke(p1: AnswerModel): Answer = Answer(
        answerId = p1.answerId ?: String.EMPTY,
        answer = p1.answer ?: String.EMPTY
    )
}
