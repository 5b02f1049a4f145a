/*
 * Sends the same user properties and events to Amplitude, Firebase, Facebook and AppsFlyer. Before
 * most calls it sets the user id from UsersInteractor on the SDK, so events carry the current
 * user. Facebook is never given a user id, and user properties go only to Amplitude and Firebase.
 */
package ua.lanredor.utils

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.events.Identify
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import ua.lanredor.shared.data.utils.SPACE
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.extensions.toBundle

class Analytics(private val context: Context,
                private val facebookLogger: AppEventsLogger,
                private val amplitudeLogger: Amplitude,
                private val appsFlyerLogger: AppsFlyerLib,
                private val firebaseLogger: FirebaseAnalytics,
                private val usersInteractor: UsersInteractor) {

    /**
     * Converts the number to its decimal text, so 5 is stored as "5".
     */
    fun logUserProperties(key: String, value: Int) {
        logUserProperties(key, value.toString())
    }

    fun logUserProperties(key: String, value: String) {
        JSONObject().put(key, value)
        with(amplitudeLogger) {
            setUserId(usersInteractor.userId)
            identify(Identify().set(key, value))
        }
        firebaseLogger.apply {
            setUserId(usersInteractor.userId)
            setUserProperty(key, value)
        }
    }

    /**
     * Returns the AppsFlyer UID for the context, not an id read from any ads service.
     */
    fun getAdvertisingId(): String? = appsFlyerLogger.getAppsFlyerUID(context)

    /**
     * Amplitude and AppsFlyer take the string map as it is, while Firebase and Facebook need it as
     * a Bundle, which is built once and shared.
     */
    fun logEvent(eventName: String, values: Map<String, String> = emptyMap()) {
        // If any SDK call throws, the trace is printed and the SDKs after it in this block get no
        // event.
        try {
            val bundle = values.toBundle()
            // Amplitude gets the raw name, the other loggers get spaces replaced by underscores
            val formattedName = eventName.replace(String.SPACE, "_")
            amplitudeLogger.apply {
                setUserId(usersInteractor.userId)
                track(eventName, values)

            }
            firebaseLogger.apply {
                setUserId(usersInteractor.userId)
                logEvent(formattedName, bundle)
            }
            facebookLogger.apply {
                logEvent(formattedName, bundle)
            }
            appsFlyerLogger.apply {
                setCustomerUserId(usersInteractor.userId)
                logEvent(context, formattedName, values)
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }
}
