package ua.lanredor.stubs

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment

/**
 * Stands in for Facebook Login's dialog (an outside service), which FacebookActivity shows on a
 * device: [answer] is the result that activity hands back for the login request it was started
 * with, an access token, which the stub server takes as the account's identity.
 */
object StandInFacebookLogin {
    /** LoginFragment.RESULT_KEY, which Kotlin callers can't name. */
    private const val RESULT_KEY = "com.facebook.LoginFragment:Result"

    @Suppress("DEPRECATION")
    fun answer(loginActivity: Intent, token: String): Intent {
        val request = loginActivity.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token doubles as the user id, which a real Facebook login returns separately, and
        // all requested permissions count as granted.
        val accessToken = AccessToken(token, request.applicationId, token, request.permissions, null, null,
            AccessTokenSource.TEST_USER, null, null, null)
        return Intent().putExtra(RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
    }
}
