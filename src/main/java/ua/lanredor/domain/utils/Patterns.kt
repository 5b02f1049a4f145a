/*
 * Turns the shared Kotlin Regex patterns into java.util.regex Patterns with toPattern(). The phone
 * pattern accepts "+380123456789" and "380123456789", but not "0123456789".
 */
package ua.lanredor.domain.utils

import java.util.regex.Pattern

/** The older version's input formats (java.util.regex, matched as a whole with matcher().matches()). */
object Patterns {
    val EMAIL_ADDRESS_PATTERN: Pattern = ua.lanredor.shared.data.utils.Patterns.EMAIL_ADDRESS_PATTERN.toPattern()

    val WEB_URL: Pattern = ua.lanredor.shared.data.utils.Patterns.WEB_URL.toPattern()

    /** +380 (optional plus) and the 9 digits of a Ukrainian number. */
    val UKRAINE_PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("^\\+?380\\d{9}$")
}
