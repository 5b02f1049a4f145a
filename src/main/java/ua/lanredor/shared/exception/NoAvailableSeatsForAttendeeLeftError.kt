/*
 * A stateless Failure case, one shared object, carrying only the base class defaults.
 */
package ua.lanredor.shared.exception

object NoAvailableSeatsForAttendeeLeftError : Failure()
