/*
 * A stateless singleton Failure case whose limits, message and throwable come from the base.
 */
package ua.lanredor.shared.exception

object InvalidOrderRegisteringUserError : Failure()
