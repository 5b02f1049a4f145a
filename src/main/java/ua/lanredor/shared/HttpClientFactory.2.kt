/*
 * Builds the shared Ktor HttpClient from a Koin scope and picks its authorization scheme by the
 * platform type in AppInfo. Logging, timeouts and content negotiation are always installed. Then
 * the client uses either bearer auth, backed by StorageInteractor and AuthInteractor, or
 * ChatIdTokenFeature, backed by UsersInteractor. Interactors are fetched from the scope inside
 * each callback rather than once when the client is built. A response validator turns every
 * non-successful response into a Throwable.
 */
package ua.lanredor.shared

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.collect
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.entity.ErrorModel
import ua.lanredor.shared.data.utils.ChatIdTokenFeature
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.PlatformType
import ua.lanredor.shared.data.utils.isSuccessful
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor

internal object HttpClientFactory : (Scope, ParametersHolder) -> HttpClient {

    override fun invoke(scope: Scope, params: ParametersHolder): HttpClient =
        httpClient {
            val info: AppInfo = scope.get()
            // Turns off Ktor's built-in exception for non-2xx statuses, so the validator below
            // decides what each failure throws.
            expectSuccess = false

            install(Logging, loggingConfiguration)
            install(HttpTimeout, timeoutConfiguration)
            install(ContentNegotiation, contentNegotiationConfiguration(scope))

            // Messenger builds authorize per chat id instead of using bearer tokens
            if (info.type !in setOf(PlatformType.MESSENGER, PlatformType.MESSENGER_LOCAL)) {
                install(Auth) {
                    bearer {
                        // Runs when the client needs tokens and reads whatever pair
                        // StorageInteractor currently holds.
                        loadTokens {
                            val interactor: StorageInteractor = scope.get()
                            BearerTokens(interactor.accessToken, interactor.refreshToken)
                        }
                        refreshTokens {
                            val authInteractor: AuthInteractor = scope.get()
                            // The refresh flow is drained to completion before storage is re-read
                            // below, so the new pair is returned only after the refresh has
                            // finished.
                            authInteractor.refreshToken().collect()

                            val interactor: StorageInteractor = scope.get()
                            BearerTokens(interactor.accessToken, interactor.refreshToken)
                        }
                    }
                }
            } else {
                install(
                    ChatIdTokenFeature(
                        { chatId: String ->
                            val usersInteractor: UsersInteractor = scope.get()
                            val accessToken = usersInteractor.getAccessToken(chatId)
                            val refreshToken = usersInteractor.getRefreshToken(chatId)
                            BearerTokens(accessToken, refreshToken)
                        },
                        { chatId: String ->
                            val usersInteractor: UsersInteractor = scope.get()
                            // Waits for the introspect flow to finish and then reports success no
                            // matter what the flow emitted.
                            usersInteractor.introspect(chatId).collect()
                            true
                        },
                    )
                )
            }

            HttpResponseValidator {
                validateResponse { response ->
                    if (response.isSuccessful) return@validateResponse
                    // A body that cannot be parsed as ErrorModel gives null here instead of an
                    // error, so the message falls back to an empty string.
                    val model: ErrorModel? = try { response.body<ErrorModel>() } catch (e: Exception) { null }
                    // error takes priority over errorDescription.
                    val error = model?.let { it.error ?: it.errorDescription } ?: String.EMPTY

                    when {
                        // A 401 always gives the same message, whatever the body says.
                        response.status == HttpStatusCode.Unauthorized -> throw Throwable("unauthorized")
                        // Bounds travel in the cause chain. For example, minValue 10 and maxValue
                        // 100 give cause message "10" and nested cause message "100". A null bound
                        // gives a null message.
                        model?.isPriceIncorrectError == true -> {
                            throw Throwable(
                                message = error,
                                cause = Throwable(
                                    message = model.minValue?.toString(),
                                    cause = Throwable(model.maxValue?.toString()),
                                )
                            )
                        }
                    }

                    // Every other failure, including a price error without that flag, throws the
                    // server's error text.
                    throw Throwable(error)
                }

                // Exceptions from the request are passed on unchanged.
                handleResponseExceptionWithRequest { exception, _ ->
                    throw exception
                }
            }
        }
}
