/*
 * A stateless singleton Failure case keeping the base empty message, zero limits and reflective
 * className.
 */
package ua.lanredor.shared.exception

object EventTitleNotSpecifiedError : Failure()
