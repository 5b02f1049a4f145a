/*
 * Declares a field-less Failure singleton; callers compare this one object.
 */
package ua.lanredor.shared.exception

object VerificationCodeNotValid : Failure()
