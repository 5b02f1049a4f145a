/*
 * One shared Failure instance with no state, usable in when-branches.
 */
package ua.lanredor.shared.exception

object VerificationSessionExpiredError : Failure()
