/*
 * A Failure singleton that declares no length bounds, so min and max read 0.0.
 */
package ua.lanredor.shared.exception

object NewPasswordLengthError : Failure()
