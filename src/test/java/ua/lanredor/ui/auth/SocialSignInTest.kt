/*
 * Taps each social button on the sign-in screen and catches the activity the button starts for a
 * result. It then hands a result back to the app as if that activity had finished, and waits for
 * the home screen. The started intent is taken from the activity's shadow, so the tap must come
 * before the read.
 */
package ua.lanredor.ui.auth

import android.app.Activity
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.StandInGoogleSignInActivity
import org.junit.Assert.assertEquals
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

/** The login screen's Google and Facebook buttons, with the stand-ins of both sign-in services. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    @Test
    fun googleAccountPickerSignsIn() {
        val (activity, host) = startAtLogin()
        activity.click(R.id.login_google)
        // nextStartedActivityForResult takes the intent the click started, together with its
        // request code.
        val picking = shadowOf(activity).nextStartedActivityForResult.intent
        // Only create() runs; the picker sets its result there from the intent it was given.
        val picker = Robolectric.buildActivity(StandInGoogleSignInActivity::class.java, picking).create().get()
        // The picker's result is delivered to the app's result handling as a finished activity
        // would deliver it.
        shadowOf(activity).receiveResult(picking, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        waitUntil { host.at(R.id.popularFragment) }
    }

    @Test
    fun facebookLoginSignsIn() {
        val (activity, host) = startAtLogin()
        activity.click(R.id.login_facebook)
        // The login intent is also what StandInFacebookLogin.answer builds its reply from.
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FacebookActivity::class.java.name, login.component?.className)
        // newName gives a fresh account name, so each run signs in a new Facebook user.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, StandInFacebookLogin.answer(login, "facebook-" + newName()))
        waitUntil { host.at(R.id.popularFragment) }
    }
}
