/*
 * Starts at the sign-in screen and follows both mail flows through their screens to the
 * confirmation. It then counts the matching mails in the stub server's outbox. Mails are found by
 * the user's address and a kind, so every test makes a new user to start from an empty outbox.
 */
package ua.lanredor.ui.auth

import android.view.View
import androidx.fragment.app.DialogFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.get
import ua.lanredor.AppTestSupport.newName
import ua.lanredor.AppTestSupport.register
import ua.lanredor.AppTestSupport.startAtLogin
import ua.lanredor.AppTestSupport.type
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R

/** Forgot password and resend verification, both from the sign-in screen, end in a mail. */
@RunWith(RobolectricTestRunner::class)
class PasswordAndVerificationMailsTest {

    /**
     * Counts every mail of that kind to that address, not only the newest one.
     */
    private fun mails(email: String, kind: String) = JSONArray(get("stub/outbox?to=$email&kind=$kind")).length()

    @Test
    fun forgotPasswordSendsTheResetMail() {
        val name = newName()
        register(name, "Secret123", verify = true)
        val (activity, host) = startAtLogin()
        // The link opens the forgot-password screen, whose mail field and button are typed into
        // and tapped next.
        activity.click(R.id.login_forgot_password)
        waitUntil { host.at(R.id.forgotFragment) }
        activity.type(R.id.forgot_email, "$name@example.com")
        activity.click(R.id.forgot_enter_btn)
        waitUntil { host.at(R.id.forgotConfirmationFragment) }
        // The user is new, so exactly one reset mail means this flow sent it.
        assertEquals(1, mails("$name@example.com", "password-reset"))
    }

    @Test
    fun notReceivedEmailResendsTheVerificationMail() {
        val name = newName()
        // Registering without verifying already sends one verification mail, so the resend makes
        // the count two.
        register(name, "Secret123", verify = false)
        val (activity, host) = startAtLogin()
        activity.click(R.id.login_not_received_email)
        waitUntil { host.at(R.id.notReceivedEmailDialog) }
        // The dialog lives in the nav host's child fragment manager; single() fails when none or
        // several are open.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The button sits in the dialog's own window, not in the activity's views, so it is found
        // through the dialog's view.
        dialog.requireView().requireViewById<View>(R.id.email_not_received_send_btn).performClick()
        waitUntil { host.at(R.id.resendVerificationFragment) }
        // The resend screen uses the same field and button ids as the forgot-password screen.
        activity.type(R.id.forgot_email, "$name@example.com")
        activity.click(R.id.forgot_enter_btn)
        waitUntil { host.at(R.id.confirmationFragment) }
        assertEquals(2, mails("$name@example.com", "email-verification"))
    }
}
