/*
 * A stateless Failure object whose className reads its simple class name.
 */
package ua.lanredor.shared.exception

object NoNewPhoneNumber : Failure()
