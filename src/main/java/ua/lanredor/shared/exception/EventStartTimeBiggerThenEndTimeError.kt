/*
 * A stateless Failure singleton distinguished only by its type; message and limits are the base
 * defaults.
 */
package ua.lanredor.shared.exception

object EventStartTimeBiggerThenEndTimeError : Failure()
