/*
 * A Failure object with no state; every caller refers to this same instance.
 */
package ua.lanredor.shared.exception

object NoCurrencyChosenError : Failure()
