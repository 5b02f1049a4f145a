/*
 * A stateless Failure singleton, compared by reference and carrying only inherited values.
 */
package ua.lanredor.shared.exception

object InvalidGrantError : Failure()
