/*
 * Declares this Failure as an object, so exactly one instance ever exists.
 */
package ua.lanredor.shared.exception

object ProfileAlreadyFollowedError : Failure()
