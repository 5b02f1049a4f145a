/*
 * A singleton Failure case that defines no limit values, so maxValue and minValue keep the base
 * 0.0.
 */
package ua.lanredor.shared.exception

object EmailQuestionsLimitReachedError : Failure()
