/*
 * A singleton Failure subtype distinguished from others only by its type.
 */
package ua.lanredor.shared.exception

object NoAvailableSeatsLeftError : Failure()
