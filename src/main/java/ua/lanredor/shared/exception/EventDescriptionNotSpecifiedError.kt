/*
 * A stateless singleton Failure case that keeps the inherited default message and 0.0 limits.
 */
package ua.lanredor.shared.exception

object EventDescriptionNotSpecifiedError : Failure()
