/*
 * Builds a Token from a TokenModel. When username or userId is null or empty, it reads that value
 * from the payload of the access token instead, decoded with the injected Json.
 */
package ua.lanredor.shared.di

import io.ktor.util.decodeBase64String
import kotlinx.serialization.json.Json
import ua.lanredor.shared.data.entity.response.users.JWTModel
import ua.lanredor.shared.data.entity.response.users.TokenModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.Token

internal class TokenDataMapper(
    private val json: Json
) : Function1<TokenModel, Token> {

    /**
     * Each fallback decodes the access token on its own, so a token missing both fields is parsed
     * twice, and a failed decode leaves the field as String.EMPTY.
     */
    override fun invoke(
        token: TokenModel,
    ): Token = Token(
        accessToken = token.accessToken ?: String.EMPTY,
        refreshToken = token.refreshToken ?: String.EMPTY,
        username = token.username?.takeIf { it.isNotEmpty() } ?: json.fromAccessToken(token.accessToken)?.username ?: String.EMPTY,
        userId = token.userId?.takeIf { it.isNotEmpty() } ?: json.fromAccessToken(token.accessToken)?.userId ?: String.EMPTY
    )

    private fun Json.fromAccessToken(accessToken: String?): JWTModel? {
        // Any failure becomes null: invalid base64, or JSON that does not fit JWTModel. A token
        // with no dot also gives null through getOrNull. The '-' and '_' swaps turn base64url into
        // the standard alphabet. For example, "a.b.c" decodes only "b".
        return runCatching {
            (accessToken ?: "")
                .split('.').getOrNull(1) // Second segment of the string, where the payload is
                ?.replace("-", "+")
                ?.replace("_", "/")
                ?.decodeBase64String()
                ?.let { decodeFromString<JWTModel>(it) }
        }.getOrNull()
    }
}
