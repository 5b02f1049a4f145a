/*
 * Parcelable pairing of one question with its answer.
 */
package ua.lanredor.entity.response.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFormAnswerItem(
    val question: QuestionItem,
    val answer: AnswerItem
): Parcelable {
    /**
     * Builds both parts through their own no-argument constructors.
     */
    constructor(): this(question = QuestionItem(), answer = AnswerItem())
}
