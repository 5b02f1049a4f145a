/*
 * A single shared Failure instance with no overrides, matched by identity wherever a Failure is
 * handled.
 */
package ua.lanredor.shared.exception

object GeocodingRequestUnsuccessfulError : Failure()
