/*
 * A stateless Failure case; its throwable is rebuilt from the base getter on every read.
 */
package ua.lanredor.shared.exception

object HeaderWidgetNotFound : Failure()
