/*
 * Converts a data-layer TokenModel into a domain Token, copying both tokens and replacing a null
 * username or userId with String.EMPTY.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.users.TokenModel
import ua.lanredor.domain.entity.Token
import ua.lanredor.domain.utils.EMPTY

internal object TokenDataMapper : @JvmSuppressWildcards (TokenModel) -> Token {

    override fun invoke(token: TokenModel): Token = Token(
        token.accessToken,
        token.refreshToken,
        token.username ?: String.EMPTY,
        token.userId ?: String.EMPTY
    )
}
