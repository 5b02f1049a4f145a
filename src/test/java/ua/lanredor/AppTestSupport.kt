package ua.lanredor

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.lanredor.ui.main.MainActivity

/** What the app's tests share: the stub server's address and mails, and waiting for the UI. */
object AppTestSupport {
    val stubUrl: String = System.getProperty("blink.stub.url") ?: "http://127.0.0.1:8080/"

    /** Runs the main looper until [condition] holds, while the app's network calls finish. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /**
     * WorkManager keeps its instance in a static field, and its database in a file, that outlive
     * each test's application; a test that runs workers drops both (work that an earlier test left
     * is cancelled, then all finished work pruned), so that only its own work runs and is counted,
     * in its own application.
     */
    fun freshWorkManager() {
        WorkManagerImpl.getInstance()?.apply {
            cancelAllWork().result.get()
            pruneWork().result.get()
        }
        WorkManagerImpl.setDelegate(null)
    }

    fun get(path: String): String {
        val connection = URL(stubUrl + path).openConnection() as HttpURLConnection
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * Signs a user up as the app does (client credentials of BuildKonfig); [verify] opens the mailed
     * link. Returns the user's id.
     */
    fun register(name: String, password: String, verify: Boolean): String {
        val connection = URL(stubUrl + "users/register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder()
            .encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".toByteArray()))
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("username=$name&password=$password&email=$name@example.com".toByteArray()) }
        check(connection.responseCode == 200) { "sign-up failed: " + connection.responseCode }
        val userId = org.json.JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getString("userId")
        if (verify) get("users/verify?token=" + mailCode("$name@example.com", "email-verification"))
        return userId
    }

    fun newName() = "user" + System.nanoTime() % 1_000_000_000

    /** The code (mail token) of the newest mail of [kind] sent to [to]. */
    fun mailCode(to: String, kind: String): String {
        val mails = JSONArray(get("stub/outbox?to=$to&kind=$kind"))
        return mails.getJSONObject(mails.length() - 1).getString("code")
    }

    /** Starts the app as its launcher does; the nav host shows which screen is open. */
    fun startApp(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.main_navigation_fragment) as NavHostFragment
    }

    fun NavHostFragment.at(destination: Int) = navController.currentDestination?.id == destination

    /** A new install skips the onboarding and waits for the sign-in screen. */
    fun startAtLogin(): Pair<MainActivity, NavHostFragment> {
        val (activity, host) = startApp()
        activity.click(R.id.preview_skip)
        waitUntil { host.at(R.id.loginFragment) }
        return activity to host
    }

    fun FragmentActivity.type(id: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
    }

    fun FragmentActivity.click(id: Int) {
        requireViewById<View>(id).performClick()
    }
}
