/*
 * Parcelable registration question with its text, order, type and an optional insertion-ordered,
 * duplicate-free set of preset answers.
 */
package ua.lanredor.entity.response.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.shared.data.utils.EMPTY

@Parcelize
data class QuestionItem(
    val questionId: String,
    val question: String,
    val order: Long,
    val type: String,
    val presetAnswers: LinkedHashSet<String>?
) : Parcelable {
    /**
     * Defaults leave presetAnswers null.
     */
    constructor() : this(String.EMPTY, String.EMPTY, 0, String.EMPTY, null)
}
