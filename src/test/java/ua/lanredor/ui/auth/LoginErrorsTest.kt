/*
 * Drives the sign-in screen against the stub server for two error answers. One is an unverified
 * account, which shows the resend offer. The other is a run of wrong passwords, which ends on the
 * too-many-errors screen. Each attempt fills both fields, taps enter and waits for the answer
 * before the test goes on.
 */
package ua.lanredor.ui.auth

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.newName
import ua.lanredor.AppTestSupport.register
import ua.lanredor.AppTestSupport.startAtLogin
import ua.lanredor.AppTestSupport.type
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class LoginErrorsTest {

    /**
     * Extension on MainActivity, so the ids resolve in the activity's own views.
     */
    private fun MainActivity.signIn(name: String, password: String) {
        type(R.id.login_username, name)
        type(R.id.login_password, password)
        click(R.id.login_enter_btn)
        // The button comes back when the answer is in; after the last allowed error the screen is gone.
        waitUntil { findViewById<View>(R.id.login_enter_btn)?.visibility != View.INVISIBLE }
    }

    @Test
    fun unverifiedAccountOffersTheVerificationMailAgain() {
        val name = newName()
        // The mail link is never opened, so the account stays unverified.
        register(name, "Secret123", verify = false)
        val (activity, _) = startAtLogin()
        activity.signIn(name, "Secret123")
        // The wrapper turns visible only for an unverified answer.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.login_not_received_wrapper).visibility)
    }

    @Test
    fun fifthWrongPasswordInARowOpensTooManyErrors() {
        val name = newName()
        register(name, "Secret123", verify = true)
        val (activity, host) = startAtLogin()
        // Each attempt waits for its answer, so the five requests run one after another and never
        // overlap.
        repeat(5) { activity.signIn(name, "Wrong123") }
        // The screen change can follow the fifth answer, so it is polled.
        waitUntil { host.at(R.id.manyErrorsConfirmationFragment) }
    }
}
