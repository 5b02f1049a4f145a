/*
 * A stateless Failure case; each read of its throwable builds a fresh Throwable from the base
 * getter.
 */
package ua.lanredor.shared.exception

object EventNotFoundError : Failure()
