/*
 * Copies the answer id and text of a shared Answer into an AnswerItem, field for field, with no
 * conversion.
 */
package ua.lanredor

import ua.lanredor.entity.response.registration.AnswerItem
import ua.lanredor.shared.entity.response.registration.Answer

internal object AnswerPresentationMapper : (Answer) -> AnswerItem {
    override fun invoke(answer: Answer): AnswerItem =
        AnswerItem(
            answerId = answer.answerId,
            answer = answer.answer
        )
}
