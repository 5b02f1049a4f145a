/*
 * A singleton Failure subtype whose className is its simple class name, read by reflection in the
 * base class.
 */
package ua.lanredor.shared.exception

object EventNotBelongingToCurrentUser : Failure()
