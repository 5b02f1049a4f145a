/*
 * A Failure object that sets no limit values, so both maxValue and minValue stay at the inherited
 * 0.0.
 */
package ua.lanredor.shared.exception

object EventTitleLengthLimitError : Failure()
