/*
 * A Failure singleton with no timing data of its own; only its type distinguishes this case.
 */
package ua.lanredor.shared.exception

object LessThenMinuteAfterLastVerification : Failure()
