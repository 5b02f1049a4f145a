/*
 * A stateless singleton Failure, so every use shares one instance.
 */
package ua.lanredor.shared.exception

object UsernameNotValidError : Failure()
