/*
 * A singleton Failure subtype with no state beyond its distinct type and the base defaults.
 */
package ua.lanredor.shared.exception

object ImageRetrievingError : Failure()
