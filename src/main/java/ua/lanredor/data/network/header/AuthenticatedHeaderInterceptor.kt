/*
 * Adds an Accept header asking for JSON and a Bearer Authorization header, built from the stored
 * access token, to every request that passes through this interceptor.
 */
package ua.lanredor.data.network.header

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ua.lanredor.domain.interactor.StorageInteractor

class AuthenticatedHeaderInterceptor @Inject constructor(
    private val storageInteractor: StorageInteractor
) : Interceptor {

    /**
     * The token is read again on each request, so a newly stored token applies from the next call.
     * addHeader appends rather than replaces, so a header with the same name that is already
     * present is kept.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()
            .newBuilder()
            .addHeader(
                ACCEPT_HEADER, ACCEPT_HEADER_DEFAULT_VALUE
            )
            .addHeader(
                AUTHORIZATION_HEADER,
                "Bearer ${storageInteractor.getAccessToken()}"
            )
            .build()
        )
    }

    companion object {
        const val ACCEPT_HEADER = "Accept"
        const val ACCEPT_HEADER_DEFAULT_VALUE = "application/json"
        const val AUTHORIZATION_HEADER = "Authorization"
    }
}
