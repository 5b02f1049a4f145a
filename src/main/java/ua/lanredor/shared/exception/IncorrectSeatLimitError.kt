/*
 * A singleton Failure case that declares no seat bounds of its own, leaving min and max at 0.0.
 */
package ua.lanredor.shared.exception

object IncorrectSeatLimitError : Failure()
