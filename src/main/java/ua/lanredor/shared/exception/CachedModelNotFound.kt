/*
 * A single shared Failure instance with no fields; it is compared by reference and carries only
 * the inherited defaults.
 */
package ua.lanredor.shared.exception

object CachedModelNotFound : Failure()
