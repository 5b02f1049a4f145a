/*
 * A stateless Failure singleton shared by all callers; it carries only the inherited defaults.
 */
package ua.lanredor.shared.exception

object FileNotFoundError : Failure()
