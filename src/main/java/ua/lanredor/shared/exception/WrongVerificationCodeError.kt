/*
 * Declares a stateless Failure singleton, matched by identity in when.
 */
package ua.lanredor.shared.exception

object WrongVerificationCodeError : Failure()
