package ua.lanredor.ui.auth

import android.app.Activity
import com.google.android.gms.auth.api.signin.StandInGoogleSignInActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.newName
import ua.lanredor.AppTestSupport.startAtLogin
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.stubs.StandInFacebookLogin
import ua.lanredor.ui.auth.login.LoginFragment

/** The login screen's Google and Facebook buttons, with the stand-ins of both sign-in services. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    @Test
    fun googleAccountPickerSignsIn() {
        val (activity, host) = startAtLogin()
        activity.click(R.id.login_google)
        val picking = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(StandInGoogleSignInActivity::class.java, picking).create().get()
        shadowOf(activity).receiveResult(picking, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        waitUntil { host.at(R.id.popularFragment) }
    }

    @Test
    fun facebookTokenSignsIn() {
        val (_, host) = startAtLogin()
        val login = host.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        // What Facebook's login dialog hands the screen's FacebookCallback.
        login.onSuccess(StandInFacebookLogin.loginResult("facebook-" + newName()))
        waitUntil { host.at(R.id.popularFragment) }
    }
}
