/*
 * Scores password strength from character variety and length. The result is capped to the bar's
 * levels, and anything under six characters scores zero.
 */
package ua.lanredor.utils

/**
 * Rates a password from 0 (too short to be accepted) to 4 (strong), as the five levels of the
 * strength bar: one point for each kind of character past the first (lower case, upper case,
 * digits, other symbols) and one for a length of at least LONG_PASSWORD_LENGTH.
 * For example "abcdef" is 0, "abcdef1" is 1, "Abcdef1" is 2, "Abcdef1!" is 3 and "Abcdef1!xyz" is 4.
 */
class PasswordStrengthCalculator {

    fun calculate(password: String): Int {
        if (password.length < MIN_PASSWORD_LENGTH) return 0
        // Counts how many of the four classes occur at least once. A letter without case, as in
        // many non-Latin scripts, fits none of them.
        val kinds = listOf<(Char) -> Boolean>(
            Char::isLowerCase,
            Char::isUpperCase,
            Char::isDigit,
            { c: Char -> !c.isLetterOrDigit() }
        ).count { kind -> password.any(kind) }
        val lengthBonus = if (password.length >= LONG_PASSWORD_LENGTH) 1 else 0
        // kinds - 1 is -1 only when no class matches, for example six caseless letters, and the
        // coercion turns that into 0. All four classes with 10 characters give 4 - 1 + 1 = 4.
        return (kinds - 1 + lengthBonus).coerceIn(0, MAX_LEVEL)
    }

    private companion object {
        // The sign-up rule of AuthInteractor.PASSWORD_LENGTH.
        const val MIN_PASSWORD_LENGTH = 6
        const val LONG_PASSWORD_LENGTH = 10
        const val MAX_LEVEL = 4
    }
}
