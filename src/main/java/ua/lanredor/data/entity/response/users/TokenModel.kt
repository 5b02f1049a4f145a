/*
 * Holds a token response as an immutable value, and the @Json names map its properties to the keys
 * used in the JSON.
 */
package ua.lanredor.data.entity.response.users

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated TokenModelJsonAdapter requires all five non-null properties, and username and
 * userId may be absent.
 */
@JsonClass(generateAdapter = true)
data class TokenModel(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "scope")
    val scope: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "expires_in")
    val expiresIn: Long,
    @Json(name = "username")
    val username: String?,
    @Json(name = "userId")
    val userId: String?
)
