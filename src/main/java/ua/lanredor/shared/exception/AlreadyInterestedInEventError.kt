/*
 * A stateless singleton Failure case that callers match by identity; it keeps the base message and
 * zero limits.
 */
package ua.lanredor.shared.exception

object AlreadyInterestedInEventError : Failure()
