/*
 * Holds a user id and username decoded from JSON, either of which may be null.
 */
package ua.lanredor.shared.data.entity.response.users

import kotlinx.serialization.Serializable

@Serializable
data class JWTModel(
    val userId: String?,
    val username: String?
)
