/*
 * A Failure singleton with no data; its className getter yields this object's simple class name.
 */
package ua.lanredor.shared.exception

object EmailNotSpecifiedError : Failure()
