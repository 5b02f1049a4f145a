/*
 * Singleton Failure object with no fields, matched by identity.
 */
package ua.lanredor.shared.exception

object UsernameTakenError : Failure()
