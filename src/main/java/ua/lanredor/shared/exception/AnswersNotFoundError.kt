/*
 * A stateless Failure object; a `when` over Failure can match it directly, and its className reads
 * its simple name.
 */
package ua.lanredor.shared.exception

object AnswersNotFoundError : Failure()
