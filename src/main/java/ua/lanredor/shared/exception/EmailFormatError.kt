/*
 * A stateless singleton Failure case, distinguished from its siblings only by its type when
 * callers branch on a Failure.
 */
package ua.lanredor.shared.exception

object EmailFormatError : Failure()
