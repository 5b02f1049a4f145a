/*
 * A stateless singleton Failure subtype that keeps the base empty message and 0.0 limits.
 */
package ua.lanredor.shared.exception

object GeocoderAddressRetrievingError : Failure()
