/*
 * Routes the app's Timber calls to Crashlytics. It filters by priority first, then logs the
 * message and files any throwable as a non-fatal report.
 */
package ua.lanredor.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber tree of the app: warnings and errors go to Crashlytics as log lines, their throwables as
 * non-fatal reports; verbose, debug and info lines are dropped.
 */
class CrashReportingTree : Timber.Tree() {

    /**
     * Timber checks this before it formats a message and calls log, so lower priorities cost
     * nothing here.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Crashlytics is there only once Firebase has been initialised; until then the line is
        // only written to the system log.
        val crashlytics = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull()
        if (crashlytics == null) {
            // Without Crashlytics the line goes to logcat at its own priority, with "Blink" as the
            // tag when none was given.
            Log.println(priority, tag ?: "Blink", message)
            return
        }
        crashlytics.log(message)
        // Each call logs the message line, but only calls with a throwable file a report, so
        // Timber.w("text") alone creates none.
        if (t != null) crashlytics.recordException(t)
    }
}
