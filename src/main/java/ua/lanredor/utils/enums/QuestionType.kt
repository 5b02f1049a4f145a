/*
 * Lists question types, each pairing its type string with a string resource id for its localized
 * label.
 */
package ua.lanredor.utils.enums

import androidx.annotation.StringRes
import ua.lanredor.R

enum class QuestionType(val type: String, @StringRes val localizationKey: Int) {
    PHONE_NUMBER("PHONE_NUMBER", R.string.phone_number_question_type),
    TEXT("TEXT", R.string.text_question_type),
    NUMBER("NUMBER", R.string.number_question_type),
    PHOTO("PHOTO", R.string.photo_question_type),
    PRESET("PRESET", R.string.preset_question_type),
    EMAIL("EMAIL", R.string.email_question_type);

    companion object {
        /**
         * Uses first, so an unknown value throws NoSuchElementException instead of returning null.
         */
        fun fromTypeValue(typeValue: String) = values().first { it.type == typeValue }
    }
}
