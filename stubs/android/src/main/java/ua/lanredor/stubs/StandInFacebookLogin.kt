package ua.lanredor.stubs

import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginResult

/**
 * Stands in for Facebook Login's dialog (an outside service): [loginResult] is what the dialog
 * hands the login screen's FacebookCallback, an access token, which the stub server takes as the
 * account's identity.
 */
object StandInFacebookLogin {
    private const val APP_ID = "1000000000000001"

    fun loginResult(token: String = "facebook-stand-in-user"): LoginResult = LoginResult(
        AccessToken(token, APP_ID, token, listOf("public_profile", "email"), null, null,
            AccessTokenSource.TEST_USER, null, null, null),
        null,
        setOf("public_profile", "email"),
        emptySet()
    )
}
