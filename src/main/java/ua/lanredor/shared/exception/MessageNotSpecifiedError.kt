/*
 * A stateless singleton Failure case that keeps the inherited empty message.
 */
package ua.lanredor.shared.exception

object MessageNotSpecifiedError : Failure()
