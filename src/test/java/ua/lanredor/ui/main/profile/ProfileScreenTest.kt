package ua.lanredor.ui.main.profile

import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.startApp
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount

/** From the app's start: a signed-in user opens the profile tab, then another user's profile and follows them. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @Test
    fun ownProfileOpensFromTheTabAndAnotherUserIsFollowed() {
        val me = newAccount().apply { signInApp() }
        val other = newAccount()
        val (activity, host) = startApp()
        waitUntil { host.at(R.id.popularFragment) }

        activity.click(R.id.profile_navigation)
        waitUntil { host.at(R.id.profileFragment) }
        val title = { activity.supportActionBar?.title?.toString() }
        waitUntil { title() == me.name }

        host.navController.navigate(R.id.profileFragment, bundleOf("profile_id" to other.id))
        // The follow label starts with its icon, so it is compared without the leading spaces.
        val action = { activity.requireViewById<TextView>(R.id.profile_action_btn).text.toString().trim() }
        waitUntil { title() == other.name && action() == activity.getString(R.string.follow) }
        activity.click(R.id.profile_action_btn)
        assertEquals(activity.getString(R.string.following), action())
        assertEquals("1 " + activity.getString(R.string.followers),
            activity.requireViewById<TextView>(R.id.profile_followers_count).text.toString())
    }
}
