/*
 * A Failure object with no fields of its own; every caller shares this one instance and its base
 * defaults.
 */
package ua.lanredor.shared.exception

object EventPositionNotSpecifiedError : Failure()
