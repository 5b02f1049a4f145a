/*
 * Builds the shared Ktor HttpClient for Koin, installing logging, timeouts, JSON content
 * negotiation and auth from separate config blocks. A response validator then turns each
 * unsuccessful response into a thrown Throwable, with its message picked from the parsed error
 * body or the status code.
 */
package ua.lanredor.shared

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpStatusCode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.entity.ErrorModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.isSuccessful

internal object HttpClientFactory : (Scope, ParametersHolder) -> HttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): HttpClient {
        return httpClient {
            // Turning off Ktor's built-in status check leaves the validator below as the only
            // place where unsuccessful responses become exceptions.
            expectSuccess = false
            install(Logging, LoggingConfigBlock)
            install(HttpTimeout, TimeoutConfigBlock)
            // This block needs the scope to resolve Json, so it is built per client, unlike the
            // object config blocks.
            install(ContentNegotiation, ContentNegotiationConfigBlock(scope))
            install(Auth, AuthConfigBlock)
            HttpResponseValidator {
                validateResponse { response ->
                    if (!response.isSuccessful()) {
                        // An unreadable error body is treated as no error model at all
                        val error = try {
                            response.call.body<ErrorModel>()
                        } catch (error: Exception) {
                            null
                        }
                        when {
                            // Branches are checked top to bottom, so the first flag that matches
                            // wins. Disabled users and bad credentials get fixed messages, while
                            // the other flags pass on the server's error text or an empty string.
                            error?.isUserDisabledError == true -> "User is disabled"
                            error?.isInvalidCredentialsError == true -> "Bad credentials"
                            error?.isUserSettingsNotFoundError == true -> error.error ?: String.EMPTY
                            error?.isUserNotRegisteredYetError == true -> error.error ?: String.EMPTY
                            error?.isUserAlreadyVerifiedError == true -> error.error ?: String.EMPTY
                            error?.isEmailAlreadyInUseError == true -> error.error ?: String.EMPTY
                            error?.isUsernameAlreadyTakenError == true -> error.error ?: String.EMPTY
                            error?.isUsernameNotValidError == true -> error.error ?: String.EMPTY
                            error?.isSomethingWentWrongError == true -> error.error ?: String.EMPTY
                            // This branch is reached only when no flag matched, including when the
                            // error model is null. For example, a 403 with an unreadable body
                            // yields "unauthorized", while a 404 falls back to error, then
                            // errorDescription, then an empty string.
                            response.status == HttpStatusCode.Unauthorized ||
                                    response.status == HttpStatusCode.Forbidden ||
                                    response.status == HttpStatusCode.BadRequest ||
                                    response.status == HttpStatusCode.InternalServerError ->
                                "unauthorized"

                            else -> (error?.error ?: error?.errorDescription ?: String.EMPTY)
                        }.let { message ->
                            throw Throwable(message = message)
                        }
                    }
                }
                // Any exception handed to this handler is rethrown unchanged, so callers receive
                // it directly.
                handleResponseExceptionWithRequest { exception, _ ->
                    throw exception
                }
            }
        }
    }
}
