/*
 * A Failure singleton whose className resolves to its simple class name through the base getter.
 */
package ua.lanredor.shared.exception

object GoogleSignInCancelledError : Failure()
