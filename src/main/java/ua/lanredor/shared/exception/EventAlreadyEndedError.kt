/*
 * A singleton Failure subtype whose message, limits and throwable all come unchanged from the
 * sealed base.
 */
package ua.lanredor.shared.exception

object EventAlreadyEndedError : Failure()
