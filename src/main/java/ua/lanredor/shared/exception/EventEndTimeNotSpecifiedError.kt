/*
 * A single Failure object with no state; branching code identifies it by type in a `when` over
 * Failure.
 */
package ua.lanredor.shared.exception

object EventEndTimeNotSpecifiedError : Failure()
