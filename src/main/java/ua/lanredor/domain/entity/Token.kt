/*
 * Bundles two token strings with a username and user id, and equality compares all four fields.
 */
package ua.lanredor.domain.entity

data class Token(
    val accessToken: String,
    val refreshToken: String,
    val username: String,
    val userId: String
)
