/*
 * Lists form question kinds, each stored as its own name string, and converts between constants
 * and those strings.
 */
package ua.lanredor.shared.data.utils.enums

enum class QuestionType(val type: String) {
    PHONE_NUMBER("PHONE_NUMBER"),
    TEXT("TEXT"),
    NUMBER("NUMBER"),
    PHOTO("PHOTO"),
    PRESET("PRESET"),
    EMAIL("EMAIL");

    companion object {
        private val SINGLE_PER_FORM_QUESTION_TYPES = listOf(EMAIL, PHONE_NUMBER, PHOTO)

        fun formQuestionTypeValues() = values().map { it.type }
        /**
         * The match is exact and case-sensitive, and first() throws for an unknown string such as
         * "text".
         */
        fun fromTypeValue(typeValue: String) = values().first { it.type == typeValue }
    }
}
