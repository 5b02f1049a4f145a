/*
 * A Failure object that adds no data, so its message stays the base String.EMPTY.
 */
package ua.lanredor.shared.exception

object InvalidOrderPriceCurrencyError : Failure()
