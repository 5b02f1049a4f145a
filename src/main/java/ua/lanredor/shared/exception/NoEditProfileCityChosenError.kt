/*
 * A stateless singleton Failure case with the base empty message and zero limits.
 */
package ua.lanredor.shared.exception

object NoEditProfileCityChosenError : Failure()
