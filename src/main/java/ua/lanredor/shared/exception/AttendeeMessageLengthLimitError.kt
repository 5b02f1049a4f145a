/*
 * A singleton Failure case that inherits the base empty message and the 0.0 min and max values
 * unchanged.
 */
package ua.lanredor.shared.exception

object AttendeeMessageLengthLimitError : Failure()
