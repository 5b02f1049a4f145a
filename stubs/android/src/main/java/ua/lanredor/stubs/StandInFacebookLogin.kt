package ua.lanredor.stubs

import android.content.Context
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Stands in for Facebook Login (an outside service). [loginManager] starts the served Facebook SDK
 * offline, with a stand-in app id and client token and without app events, so the login screen's
 * LoginManager and CallbackManager (and AppEventsLogger) can be made; [loginResult] is what
 * Facebook's login dialog hands the app's FacebookCallback: an access token, which the stub server
 * takes as the account's identity.
 */
object StandInFacebookLogin {
    const val APP_ID = "1000000000000001"
    private const val CLIENT_TOKEN = "stand-in-client-token"

    fun initialize(context: Context) {
        if (FacebookSdk.isInitialized()) return
        FacebookSdk.setApplicationId(APP_ID)
        FacebookSdk.setClientToken(CLIENT_TOKEN)
        FacebookSdk.setAutoInitEnabled(false)
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(context.applicationContext)
    }

    fun loginManager(context: Context): LoginManager {
        initialize(context)
        return LoginManager.getInstance()
    }

    fun loginResult(token: String = "facebook-stand-in-user"): LoginResult = LoginResult(
        AccessToken(token, APP_ID, token, listOf("public_profile", "email"), null, null,
            AccessTokenSource.TEST_USER, null, null, null),
        null,
        setOf("public_profile", "email"),
        emptySet()
    )
}
