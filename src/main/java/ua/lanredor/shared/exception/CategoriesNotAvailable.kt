/*
 * A stateless singleton Failure case whose throwable and className come entirely from the base
 * class getters.
 */
package ua.lanredor.shared.exception

object CategoriesNotAvailable : Failure()
