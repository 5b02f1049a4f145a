/*
 * Unlike the singleton cases, each construction gives a new Failure carrying caller-supplied text
 * as its message.
 */
package ua.lanredor.shared.exception

class GeneralError(override val message: String) : Failure()
