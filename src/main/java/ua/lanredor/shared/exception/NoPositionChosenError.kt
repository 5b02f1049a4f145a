/*
 * A stateless Failure singleton that keeps the base message and 0.0 limits.
 */
package ua.lanredor.shared.exception

object NoPositionChosenError : Failure()
