/*
 * A singleton Failure case that declares no price bounds, so its min and max read 0.0 from the
 * base.
 */
package ua.lanredor.shared.exception

object EventPriceNotSpecifiedCorrectlyError : Failure()
