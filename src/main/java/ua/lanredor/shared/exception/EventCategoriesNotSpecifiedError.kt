/*
 * A stateless Failure case with one shared instance; it adds nothing beyond its distinct type.
 */
package ua.lanredor.shared.exception

object EventCategoriesNotSpecifiedError : Failure()
