/*
 * A stateless Failure object shared by every caller, matched by identity rather than by any field.
 */
package ua.lanredor.shared.exception

object EmailTakenError : Failure()
