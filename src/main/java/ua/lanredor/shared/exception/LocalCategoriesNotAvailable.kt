/*
 * A stateless Failure object shared by every caller and matched by identity.
 */
package ua.lanredor.shared.exception

object LocalCategoriesNotAvailable : Failure()
