/*
 * Builds the Koin module that binds Android services for the shared layer and the screens. It
 * covers the app Context, a private SharedPreferences file, app info, a start-up callback,
 * analytics built from several SDK clients, and sign-in, update, review and SMS clients. Every
 * binding except PasswordStrengthCalculator is a single, so Koin creates each one lazily on its
 * first get and reuses it afterwards. Both Facebook-backed bindings pass through facebookSdk, so
 * the SDK is initialised before either of them is handed out.
 */
package ua.lanredor.ui

import android.content.Context
import android.content.SharedPreferences
import com.amplitude.android.Amplitude
import com.appsflyer.AppsFlyerLib
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.StandInGoogleSignInClient
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.module.Module
import org.koin.dsl.module
import timber.log.Timber
import ua.lanredor.AndroidAppInfo
import ua.lanredor.R
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.FirebaseMessagingToken
import ua.lanredor.shared.data.LastLocation
import ua.lanredor.stubs.StandInFirebaseMessagingToken
import ua.lanredor.stubs.StandInLastLocation
import ua.lanredor.stubs.StandInSmsRetrieverClient
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.PasswordStrengthCalculator

/**
 * What the shared layer and the screens take from Koin on Android. Google sign-in, Play Core, the
 * SMS retriever, the device location and the FCM token are the stand-ins of stubs/android (or Play
 * Core's own fakes), since those services can't be reached here.
 */
fun androidModule(context: Context): Module = module {
    single<Context> { context }
    // All consumers share one named preferences file, and MODE_PRIVATE limits it to this app.
    single<SharedPreferences> { get<Context>().getSharedPreferences("BLINK_SETTINGS", Context.MODE_PRIVATE) }
    single<AppInfo> { AndroidAppInfo }
    // The start-up action initKoin runs once every module is loaded.
    single<() -> Unit> { { Timber.i("Koin started for ${get<AppInfo>().appId}") } }

    single<FirebaseMessagingToken> { StandInFirebaseMessagingToken(get()) }
    single<LastLocation> { StandInLastLocation() }

    single {
        // facebookSdk runs while the argument list is evaluated, so the SDK is initialised before
        // AppEventsLogger.newLogger receives the context it returns; each bare get() resolves by
        // the parameter type Analytics expects.
        Analytics(
            get(),
            AppEventsLogger.newLogger(facebookSdk(get())),
            Amplitude(com.amplitude.android.Configuration(AMPLITUDE_API_KEY, get())),
            AppsFlyerLib.getInstance(),
            FirebaseAnalytics.getInstance(get()),
            get()
        )
    }
    single<GoogleSignInClient> { StandInGoogleSignInClient(get()) }
    single { CallbackManager.Factory.create() }
    // facebookSdk is called only for its side effect and its result is dropped, so this binding
    // initialises the SDK before returning LoginManager.
    single { facebookSdk(get()); LoginManager.getInstance() }
    single<AppUpdateManager> { FakeAppUpdateManager(get()) }
    single<ReviewManager> { FakeReviewManager(get()) }
    single<SmsRetrieverClient> { StandInSmsRetrieverClient(get()) }
    // A factory, so every get produces a fresh calculator instead of a shared one.
    factory { PasswordStrengthCalculator() }
}

private const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"

/**
 * Facebook's SDK starts itself from the content provider of its own manifest; this build merges no
 * library manifest, so it is started here before its first user, with the app's Facebook id.
 */
@Suppress("DEPRECATION")
private fun facebookSdk(context: Context): Context {
    // The guard makes the calls from both the Analytics and the LoginManager bindings harmless:
    // only the first call sets the application id and client token and initialises the SDK.
    if (!FacebookSdk.isInitialized()) {
        FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(FACEBOOK_CLIENT_TOKEN)
        FacebookSdk.sdkInitialize(context)
    }
    // Returns its argument unchanged so the call can sit inline as an argument, as it does in the
    // newLogger call above.
    return context
}

private const val FACEBOOK_CLIENT_TOKEN = "YOUR_FACEBOOK_CLIENT_TOKEN"
