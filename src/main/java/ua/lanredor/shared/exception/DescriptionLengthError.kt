/*
 * A single Failure instance; it declares no min or max of its own, so both read 0.0 from the base.
 */
package ua.lanredor.shared.exception

object DescriptionLengthError : Failure()
