/*
 * Builds the HttpClient for the main API from shared logging, timeout and content-negotiation
 * blocks, plus bearer authentication and a response validator. Tokens are both loaded and reloaded
 * through bearerTokensProvider, and a refresh first runs AuthInteractor.refreshToken's flow to
 * completion. Every non-success response becomes a thrown Throwable, and the exception handler
 * passes it on unchanged.
 */
package ua.lanredor.shared

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.collect
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.entity.ErrorModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.isSuccessful
import ua.lanredor.shared.interactor.AuthInteractor

/**
 * The main API's client (BlinkApi, named "main"); the login API's is HttpClientFactory's.
 */
internal object KtorClient {

    /**
     * Builds a new client on every call. The scope must be able to supply AuthInteractor and
     * whatever bearerTokensProvider and the content-negotiation block read from it.
     */
    fun mainApiClient(scope: Scope): HttpClient =
        httpClient {
            // Built-in status checks are off, so non-2xx responses reach the validator below and
            // are thrown in its format.
            expectSuccess = false

            install(Logging, LoggingConfigBlock)
            install(HttpTimeout, TimeoutConfigBlock)
            install(ContentNegotiation, ContentNegotiationConfigBlock(scope))

            // The user's tokens come from storage; on a 401 they are renewed through the login API
            // and read back from storage, so the refresh has to write them there.
            install(Auth) {
                bearer {
                    loadTokens { bearerTokensProvider(scope) }
                    refreshTokens {
                        // collect() with no action only drives the flow to completion and ignores
                        // the values it emits.
                        scope.get<AuthInteractor>().refreshToken().collect()
                        bearerTokensProvider(scope)
                    }
                }
            }

            HttpResponseValidator {
                validateResponse { response ->
                    if (response.isSuccessful()) return@validateResponse
                    // An error body that fails to parse yields null, and the message falls back to
                    // empty.
                    val model: ErrorModel? = try { response.body<ErrorModel>() } catch (e: Exception) { null }
                    // The error field wins, and errorDescription is used only when error is null.
                    val error = model?.let { it.error ?: it.errorDescription } ?: String.EMPTY

                    when {
                        // A 401 left after the refresh always surfaces as "unauthorized".
                        response.status == HttpStatusCode.Unauthorized -> throw Throwable("unauthorized")
                        // Price errors carry the allowed range in the cause chain: the first
                        // cause's message is minValue and its cause's message is maxValue.
                        model?.isPriceIncorrectError == true -> {
                            // For example, minValue 10 and maxValue 500 arrive as cause.message
                            // "10" and cause.cause.message "500". A null bound gives a null
                            // message at its level.
                            throw Throwable(
                                message = error,
                                cause = Throwable(
                                    message = model.minValue?.toString(),
                                    cause = Throwable(model.maxValue?.toString()),
                                )
                            )
                        }
                    }

                    // Any other non-success status throws with the server's error text.
                    throw Throwable(error)
                }

                // Rethrows whatever reaches it, so the validator's Throwables and other request
                // failures leave the call unchanged.
                handleResponseExceptionWithRequest { exception, _ ->
                    throw exception
                }
            }
        }
}
