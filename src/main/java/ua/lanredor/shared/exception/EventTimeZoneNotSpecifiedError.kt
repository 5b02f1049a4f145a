/*
 * A singleton Failure subtype adding no state; its throwable text is built from this object's
 * default toString.
 */
package ua.lanredor.shared.exception

object EventTimeZoneNotSpecifiedError : Failure()
