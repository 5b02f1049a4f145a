/*
 * Holds a token response decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties.
 */
package ua.lanredor.shared.data.entity.response.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable without defaults, so JSON nulls decode but callers must null-check;
 * scope, username and userId keep their property names as keys.
 */
@Serializable
data class TokenModel(
    @SerialName("access_token")
    val accessToken: String?,
    @SerialName("refresh_token")
    val refreshToken: String?,
    val scope: String?,
    @SerialName("token_type")
    val tokenType: String?,
    @SerialName("expires_in")
    val expiresIn: Long?,
    val username: String?,
    val userId: String?
)
