/*
 * A Failure object adding no state; message, limits and throwable all come from the base class.
 */
package ua.lanredor.shared.exception

object FormNotFoundError : Failure()
