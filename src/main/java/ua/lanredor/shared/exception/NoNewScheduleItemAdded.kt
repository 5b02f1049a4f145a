/*
 * A singleton Failure case with no fields, using only inherited values.
 */
package ua.lanredor.shared.exception

object NoNewScheduleItemAdded : Failure()
