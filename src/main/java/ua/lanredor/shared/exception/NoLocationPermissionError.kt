/*
 * A single Failure instance with no overrides, matched by identity.
 */
package ua.lanredor.shared.exception

object NoLocationPermissionError : Failure()
