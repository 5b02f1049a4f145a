/*
 * Singleton Failure with no data; each reference is the same object.
 */
package ua.lanredor.shared.exception

object WebsiteLinkNotValidError : Failure()
