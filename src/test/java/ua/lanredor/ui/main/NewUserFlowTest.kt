/*
 * Walks one new user through the whole app from its start against the stub server: preview,
 * sign-in, registration, confirmation, then sign-in again. Each step taps a view and polls until
 * the nav host reaches the next destination or a text changes. The verification link is opened
 * directly on the server between the confirmation and the sign-in, so the later password attempts
 * reach a verified account.
 */
package ua.lanredor.ui.main

import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.get
import ua.lanredor.AppTestSupport.mailCode
import ua.lanredor.AppTestSupport.newName
import ua.lanredor.AppTestSupport.startApp
import ua.lanredor.AppTestSupport.type
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.shared.interactor.AuthInteractor

/**
 * A new user from the app's start: onboarding, sign-up, the verification mail, a wrong password,
 * sign-in to the home screen and sign-out, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class NewUserFlowTest {

    @Test
    fun newUserOnboardsSignsUpSignsInAndOut() {
        val (activity, host) = startApp()
        // A local shorthand so the waits below read as at(destination).
        fun at(destination: Int) = host.at(destination)

        // A fresh app install always starts on the preview screen.
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
        activity.click(R.id.preview_skip)
        waitUntil { at(R.id.loginFragment) }

        activity.click(R.id.login_sign_up_notice)
        waitUntil { at(R.id.registrationFragment) }
        // The password hint must name the password length rule from AuthInteractor.
        assertTrue(activity.requireViewById<TextView>(R.id.registration_password_hint).text
            .contains(AuthInteractor.PASSWORD_LENGTH.toString()))
        val name = newName()
        val email = "$name@example.com"
        // A name the server refuses shows the username rule in the error colour; a valid one, in grey.
        val usernameHint = activity.requireViewById<TextView>(R.id.registration_username_hint)
        // The hint must show the rule's text, include the length, and use the given colour, all at
        // once.
        fun hintShowsTheRule(color: Int) = usernameHint.text.toString() == activity.getString(R.string.username_not_valid) &&
            usernameHint.text.contains(AuthInteractor.USERNAME_LENGTH.toString()) && usernameHint.currentTextColor == activity.getColor(color)
        // The trailing ! makes the name one the server refuses, while the other fields are valid.
        activity.type(R.id.registration_username, "$name!")
        activity.type(R.id.registration_email, email)
        activity.type(R.id.password_with_strength, "Secret123")
        // The policies box is ticked directly, with no click listener involved.
        activity.requireViewById<CheckBox>(R.id.registration_policies_check_box).isChecked = true
        activity.click(R.id.registration_enter_btn)
        waitUntil { hintShowsTheRule(R.color.errorEditTextBorderPrimary) }
        // Retyping a valid name turns the hint grey at once, with no request, so the check below
        // needs no wait.
        activity.type(R.id.registration_username, name)
        assertTrue(hintShowsTheRule(R.color.colorRegistrationHint))
        activity.click(R.id.registration_enter_btn)
        // The valid name lets registration through to the confirmation screen.
        waitUntil { at(R.id.confirmationFragment) }

        get("users/verify?token=" + mailCode(email, "email-verification"))
        // The account is verified by now, so closing the confirmation leads back to sign-in.
        activity.click(R.id.confirmation_close_btn)
        waitUntil { at(R.id.loginFragment) }

        activity.type(R.id.login_username, name)
        activity.type(R.id.login_password, "Wrong123")
        activity.click(R.id.login_enter_btn)
        // The wrong-password answer shows in the main activity's message banner, not on the
        // sign-in screen.
        val banner = activity.requireViewById<TextView>(R.id.main_message_text)
        waitUntil { banner.text.toString() == activity.getString(R.string.wrong_creds) }

        // The username stays filled in, so only the password is changed.
        activity.type(R.id.login_password, "Secret123")
        activity.click(R.id.login_enter_btn)
        waitUntil { at(R.id.popularFragment) }

        // What the sign-out dialog's OK button calls.
        activity.signOutUser()
        waitUntil { at(R.id.loginFragment) }
    }
}
