/*
 * A single shared Failure instance with no overrides, matched by identity when a Failure result is
 * handled.
 */
package ua.lanredor.shared.exception

object EventStartTimeNotSpecifiedError : Failure()
