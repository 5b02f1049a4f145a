/*
 * Holds the access and refresh tokens together with the username and user id.
 */
package ua.lanredor.shared.entity

data class Token(
    val accessToken: String,
    val refreshToken: String,
    val username: String,
    val userId: String
)
