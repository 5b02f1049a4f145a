/*
 * Exposes the sign-in, sign-up, password recovery and input validation calls of the auth flow, and
 * holds no state beyond the injected AuthInteractor. Every method passes its arguments unchanged
 * and in the same order to the interactor method of the same name. Each return type is inferred
 * from that call, so changing an interactor signature also changes this class's API.
 */
package ua.lanredor.shared.models

import ua.lanredor.shared.interactor.AuthInteractor

internal class AuthViewModel(
    private val authInteractor: AuthInteractor
) : ViewModel() {

    /**
     * advertisingId accepts null here and in the other sign-in and sign-up methods, and the value
     * is forwarded untouched.
     */
    fun signIn(
        advertisingId: String?,
        username: String,
        password: String,
        locale: String
    ) = authInteractor.signIn(advertisingId, username, password, locale)

    fun signUp(
        advertisingId: String?,
        username: String,
        password: String,
        email: String,
        locale: String,
        isPoliciesApplied: Boolean
    ) = authInteractor.signUp(advertisingId, username, password, email, locale, isPoliciesApplied)

    fun signInWithFacebook(
        advertisingId: String?,
        token: String?,
        locale: String
    ) = authInteractor.signInWithFacebook(advertisingId, token, locale)

    fun signInWithGoogle(
        advertisingId: String?,
        token: String?,
        locale: String
    ) = authInteractor.signInWithGoogle(advertisingId, token, locale)

    fun forgotPassword(email: String) =
        authInteractor.forgotPassword(email)

    fun resendVerification(email: String) =
        authInteractor.resendVerification(email)

    fun validateCredentials(
        username: String,
        password: String
    ) = authInteractor.validateCredentials(username, password)

    fun validateUsername(username: String) =
        authInteractor.validateUsername(username)

    fun validatePassword(password: String) =
        authInteractor.validatePassword(password)

    fun validateEmail(email: String) =
        authInteractor.validateEmail(email)

    /**
     * Takes the same fields that signUp sends, minus advertisingId and locale.
     */
    fun validateRegistrationInfo(
        username: String,
        password: String,
        email: String,
        isPoliciesApplied: Boolean
    ) =
        authInteractor.validateRegistrationInfo(username, password, email, isPoliciesApplied)

    fun signInWithApple(
        advertisingId: String?,
        token: String?,
        locale: String
    ) = authInteractor.signInWithApple(advertisingId, token, locale)


}
