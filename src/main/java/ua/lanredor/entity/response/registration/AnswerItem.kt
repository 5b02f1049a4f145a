/*
 * Parcelable value pairing an answer id with its text.
 */
package ua.lanredor.entity.response.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.shared.data.utils.EMPTY

@Parcelize
data class AnswerItem(
    val answerId: String,
    val answer: String
) : Parcelable {
    /**
     * No-argument form, with both fields String.EMPTY.
     */
    constructor() : this(String.EMPTY, String.EMPTY)
}
