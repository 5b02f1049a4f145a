/*
 * Field-less Failure object; a single instance is shared by callers.
 */
package ua.lanredor.shared.exception

object WrongPhoneNumberFormat : Failure()
