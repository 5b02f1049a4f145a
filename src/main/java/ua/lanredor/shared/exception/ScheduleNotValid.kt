/*
 * A Failure case with no data, declared once as a Kotlin object singleton.
 */
package ua.lanredor.shared.exception

object ScheduleNotValid : Failure()
