/*
 * A Failure object with no overrides; its className comes from reflection in the base class.
 */
package ua.lanredor.shared.exception

object LocaleError : Failure()
