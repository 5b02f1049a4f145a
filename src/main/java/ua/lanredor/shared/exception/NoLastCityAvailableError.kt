/*
 * A Failure singleton adding nothing beyond its type; its throwable comes from the base getter.
 */
package ua.lanredor.shared.exception

object NoLastCityAvailableError : Failure()
