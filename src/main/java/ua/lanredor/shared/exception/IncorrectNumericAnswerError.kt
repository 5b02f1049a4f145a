/*
 * A Failure object that overrides neither bound, so both numeric limits read 0.0.
 */
package ua.lanredor.shared.exception

object IncorrectNumericAnswerError : Failure()
