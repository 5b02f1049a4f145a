/*
 * Holds a decoded token-status reply with an activity flag, exp, iat and nbf timestamps, the
 * user's identity, scope and client; every field accepts null.
 */
package ua.lanredor.shared.data.entity.response.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName binds tokenType and clientId to the snake_case JSON keys; all other properties match
 * their own names.
 */
@Serializable
data class IntrospectModel(
    val active: Boolean?,
    val exp: Long?,
    val iat: Long?,
    val nbf: Long?,
    val userId: String?,
    val username: String?,
    val scope: String?,
    @SerialName("token_type") val tokenType: String?,
    @SerialName("client_id") val clientId: String?
)
