/*
 * A Failure object with no overrides; its message stays the base default and both numeric limits
 * stay 0.0.
 */
package ua.lanredor.shared.exception

object CurrencyNotSupportedError : Failure()
