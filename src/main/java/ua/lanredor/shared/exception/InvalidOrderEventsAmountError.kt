/*
 * A single Failure instance with no fields; callers tell it apart only by its type.
 */
package ua.lanredor.shared.exception

object InvalidOrderEventsAmountError : Failure()
