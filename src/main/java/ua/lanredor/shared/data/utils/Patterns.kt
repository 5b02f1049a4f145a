/*
 * Anchored regular expressions for numbers, email and web addresses; for example NUMERIC_PATTERN
 * accepts "-3,5" and "12" but rejects "1.".
 */
package ua.lanredor.shared.data.utils

/**
 * Input formats checked by the interactors; each must match the whole text.
 */
object Patterns {
    val NUMERIC_PATTERN = Regex("^-?\\d+([.,]\\d+)?$")

    val EMAIL_ADDRESS_PATTERN = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    val WEB_URL = Regex("^(https?://)?(localhost|([\\w-]+\\.)+[\\w-]+)(:\\d+)?([/?#]\\S*)?$", RegexOption.IGNORE_CASE)
}
