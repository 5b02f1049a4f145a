/*
 * Gives the Robolectric tests a way to drive the app's views, to wait by turning the main looper,
 * and to reach the stub server over HTTP with Basic or Bearer authorization. The server helpers
 * build on call: register posts a form, then reads the verification code through mailCode. The UI
 * helpers build on startApp: startAtLogin goes on from it to the sign-in screen, and type, click
 * and at work on the activity and nav host it returns. Tests that run workers call
 * freshWorkManager before starting anything.
 */
package ua.lanredor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.lanredor.shared.BuildKonfig
import ua.lanredor.ui.main.MainActivity

/** What the app's tests share: the stub server's address and mails, and waiting for the UI. */
object AppTestSupport {
    /**
     * Paths are appended straight to this value, so it must end with a slash. The default is used
     * only when the system property is unset.
     */
    val stubUrl: String = System.getProperty("blink.stub.url") ?: "http://127.0.0.1:8080/"

    /** Runs the main looper until [condition] holds, while the app's network calls finish. */
    fun waitUntil(timeoutMs: Long = 15_000, what: String = "the condition", condition: () -> Boolean) {
        // The deadline is on the wall clock, because the awaited answers come from real threads,
        // not from the looper's clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after each turn and before the deadline, so it is tested at
            // least once even with a zero timeout.
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // The short sleep lets background threads move on between turns.
            Thread.sleep(20)
        }
    }

    /** The texts the screen under [view] shows. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown also checks every ancestor, so a hidden container drops its whole subtree.
        !view.isShown -> emptyList()
        // This covers TextView subclasses such as Button and EditText; null and blank texts are
        // left out. A button labelled Skip yields ["Skip"].
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are walked depth first in index order, so the list follows the layout's order.
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * WorkManager keeps its instance in a static field, and its database in a file, that outlive
     * each test's application; a test that runs workers drops both (work that an earlier test left
     * is cancelled, then all finished work pruned), so that only its own work runs and is counted,
     * in its own application.
     */
    fun freshWorkManager() {
        // getInstance gives null when no instance exists, and then only the delegate is reset.
        // Each result.get() blocks until its operation is done, so pruning sees the cancelled
        // work.
        WorkManagerImpl.getInstance()?.apply {
            cancelAllWork().result.get()
            pruneWork().result.get()
        }
        // Clears the instance WorkManagerImpl keeps statically, so the next use builds a new one
        // in the current application.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Calls the stub server as another client of the service would: with [token] as the bearer, else
     * with the app's client credentials; [json] or [form] is the body.
     */
    fun call(method: String, path: String, token: String? = null, json: String? = null, form: String? = null): String =
        (URL(stubUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // With no token, the header is HTTP Basic: the Base64 of "username:password" from
            // BuildKonfig.
            setRequestProperty("Authorization", token?.let { "Bearer $it" } ?: ("Basic " + Base64.getEncoder()
                .encodeToString("${BuildKonfig.BLINK_CLIENT_USERNAME}:${BuildKonfig.BLINK_CLIENT_PASSWORD}".toByteArray())))
            (json ?: form)?.let { body ->
                doOutput = true
                // When both bodies are given, json is the one sent and is labelled as JSON.
                setRequestProperty("Content-Type", if (json != null) "application/json" else "application/x-www-form-urlencoded")
                // The body is written before responseCode is read, because reading the code sends
                // the request.
                outputStream.use { it.write(body.toByteArray()) }
            }
            // Any status other than 200 fails with the method, path, status and error body. The
            // body reads as null when there is no error stream.
            check(responseCode == 200) { "$method $path: $responseCode " + errorStream?.bufferedReader()?.readText() }
            inputStream.bufferedReader().use { it.readText() }
        }

    /**
     * A GET with the client credentials and no body.
     */
    fun get(path: String): String = call("GET", path)

    /**
     * Signs a user up as the app does (client credentials of BuildKonfig); [verify] opens the mailed
     * link. Returns the user's id.
     */
    fun register(name: String, password: String, verify: Boolean): String {
        // The form is not URL-encoded, so name and password must hold no & or =. The mail address
        // is made from the name, and the answer's userId is returned.
        val userId = JSONObject(call("POST", "users/register", form = "username=$name&password=$password&email=$name@example.com"))
            .getString("userId")
        // This reads the verification mail that the registration just caused, so it must come
        // after the POST.
        if (verify) get("users/verify?token=" + mailCode("$name@example.com", "email-verification"))
        return userId
    }

    /**
     * The remainder keeps at most nine digits: a nanoTime of 12_345_678_901_234 gives
     * user678901234.
     */
    fun newName() = "user" + System.nanoTime() % 1_000_000_000

    /** The code (mail token) of the newest mail of [kind] sent to [to]. */
    fun mailCode(to: String, kind: String): String {
        // The outbox is filtered on the server by recipient and kind.
        val mails = JSONArray(get("stub/outbox?to=$to&kind=$kind"))
        // The last element is taken as the newest. An empty outbox makes getJSONObject(-1) throw
        // JSONException.
        return mails.getJSONObject(mails.length() - 1).getString("code")
    }

    /** Starts the app as its launcher does; the nav host shows which screen is open. */
    fun startApp(): Pair<MainActivity, NavHostFragment> {
        // setup() takes the activity through create, start and resume before the nav host is
        // looked up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.main_navigation_fragment) as NavHostFragment
    }

    /**
     * The result is false while the controller has no current destination.
     */
    fun NavHostFragment.at(destination: Int) = navController.currentDestination?.id == destination

    /** A new install skips the onboarding and waits for the sign-in screen. */
    fun startAtLogin(): Pair<MainActivity, NavHostFragment> {
        val (activity, host) = startApp()
        // The skip click must come first; the wait then covers the navigation it starts.
        activity.click(R.id.preview_skip)
        waitUntil { host.at(R.id.loginFragment) }
        return activity to host
    }

    fun FragmentActivity.type(id: Int, text: String) {
        // requireViewById throws when the id is not in the activity's views.
        requireViewById<EditText>(id).setText(text)
    }

    fun FragmentActivity.click(id: Int) {
        // performClick runs the view's click listener at once on the test thread.
        requireViewById<View>(id).performClick()
    }
}
