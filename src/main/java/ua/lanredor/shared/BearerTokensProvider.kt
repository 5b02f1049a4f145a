package ua.lanredor.shared

import io.ktor.client.plugins.auth.providers.BearerTokens
import org.koin.core.scope.Scope
import ua.lanredor.shared.interactor.StorageInteractor

// Loads the stored access and refresh tokens for the bearer auth provider
internal suspend fun bearerTokensProvider(scope: Scope): BearerTokens {
    // Tokens are read from storage on every call rather than cached here, so current stored values
    // are returned.
    val interactor = scope.get<StorageInteractor>()
    return BearerTokens(
        accessToken = interactor.accessToken,
        refreshToken = interactor.refreshToken,
    )
}
