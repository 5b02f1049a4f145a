/*
 * Drives the settings screens against the server in two ways. The password change and the archived
 * list are presenters built from koin with a recording view. The rest runs in a started
 * MainActivity that openSettings reaches through the profile tab and its settings menu item. Rows
 * of the settings list are found by their title text, so each click is followed by until for the
 * screen and rows the next step needs. Results are checked where they land: the server's profile,
 * a fresh sign-in, a finished worker, a WebView's loaded URL, intents given to other apps, and the
 * navigation destination.
 */
package ua.lanredor.ui.main.profile.settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo.State.SUCCEEDED
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.call
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.freshWorkManager
import ua.lanredor.AppTestSupport.startApp
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.Discover.until
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.detailed.DetailTestSupport.Account
import ua.lanredor.ui.main.detailed.DetailTestSupport.PASSWORD
import ua.lanredor.ui.main.detailed.DetailTestSupport.createEvent
import ua.lanredor.ui.main.detailed.DetailTestSupport.eventDto
import ua.lanredor.ui.main.detailed.DetailTestSupport.finishedWork
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount
import ua.lanredor.ui.main.eventcreation.attachRecording
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.ui.main.eventcreation.waitFor
import ua.lanredor.ui.main.profile.firstPage
import ua.lanredor.ui.main.profile.settings.archived.ArchivedPresenter
import ua.lanredor.ui.main.profile.settings.contactus.ContactUsBottomSheetDialogFragment
import ua.lanredor.ui.main.profile.settings.password.PasswordChangePresenter
import ua.lanredor.ui.main.profile.signout.SignOutDialog
import ua.lanredor.utils.PasswordStrengthCalculator
import ua.lanredor.utils.enums.NotificationSettingsType

/**
 * The settings screens against the stub server: password, archived events; and from the app's start, the
 * newsletter switch, the settings list's web pages, contact us, the ticket scanner and signing out.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Runs before every test, so each starts from the WorkManager that freshWorkManager sets up
     * before any worker is checked.
     */
    @Before
    fun setUp() = freshWorkManager()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aShortPasswordIsRefusedAndAGoodOneChangesIt() {
        val me = newAccount().apply { signInApp() }
        val presenter = PasswordChangePresenter(koin(), PasswordStrengthCalculator())
        val view = presenter.attachRecording()

        // The current password is right, so the refusal comes from the three-character new one;
        // the later call reuses the same presenter and view.
        presenter.changePasswordBtnClicked(PASSWORD, "abc", "abc")
        waitFor("refusal") { view.called("showError") }
        assertEquals(listOf(R.string.new_password_too_short), view.last("showError"))

        presenter.changePasswordBtnClicked(PASSWORD, "Newpass123", "Newpass123")
        waitFor("password changed") { view.called("navigateUp") }
        assertEquals(listOf(R.string.password_changed), view.last("showConfirmationMessage"))
        // Signing in again with the new password through AuthInteractor shows that the server took
        // the change; first() waits for the flow's first result, and Either.Right is the case the
        // test accepts.
        val signIn = runBlocking { koin<AuthInteractor>().signIn(null, me.name, "Newpass123", "en").first() }
        assertTrue(signIn is Either.Right)
    }

    @Test
    fun theNewsletterSwitchSavesTheSettingAndArchivedEventsAreListed() {
        val me = newAccount()
        val (activity, host) = openSettings(me)
        row(activity, "Notifications")!!.performClick()
        val rows = { activity.findViewById<RecyclerView>(R.id.notifications_recycler_view)?.children?.toList().orEmpty() }
        // Waiting for as many rows as NotificationSettingsType has values makes sure every row is
        // laid out before rows() is read.
        until { host.at(R.id.notificationsFragment) && rows().size == NotificationSettingsType.values().size }
        fun View.title() = requireViewById<TextView>(R.id.notification_title).text.toString()
        assertEquals("Other notifications", rows().last().title())
        // Only the newsletters' row has a switch.
        val newsletters = rows().single { it.requireViewById<View>(R.id.notification_switch).isVisible }
        assertEquals("Newsletters", newsletters.title())
        // One click flips the setting, so the expected value is the opposite of what the server
        // holds before the click.
        val wanted = !JSONObject(call("GET", "users/profile", me.token)).getBoolean("shouldSendEmailNewsletters")
        newsletters.requireViewById<View>(R.id.notification_switch).performClick()
        // The click saves through work named USER_UPDATING_WORKER; its one finished run must have
        // succeeded before the profile is read again.
        assertEquals(listOf(SUCCEEDED), finishedWork("USER_UPDATING_WORKER", 1))
        assertEquals(wanted, JSONObject(call("GET", "users/profile", me.token)).getBoolean("shouldSendEmailNewsletters"))

        // An event that ended and that the user was interested in is archived.
        val eventId = createEvent(newAccount(), "Old gig", days = -2)
        call("PUT", "events/interests/add?eventId=$eventId", me.token)
        val archived = ArchivedPresenter(koin(), null, MappingFactory.makeEventsPresentationMapper(eventDto))
        // Items with an empty eventId are dropped, so the list must hold exactly the one event
        // titled Old gig.
        assertEquals(listOf("Old gig"), firstPage(archived.EventsPagingSource()).filter { it.eventId.isNotEmpty() }.map { it.title })
    }

    /** Signed in, from the app's start: profile tab, then its settings button. */
    private fun openSettings(me: Account = newAccount()): Pair<MainActivity, NavHostFragment> {
        me.signInApp()
        val (activity, host) = startApp()
        waitUntil { host.at(R.id.popularFragment) }
        activity.click(R.id.profile_navigation)
        waitUntil { host.at(R.id.profileFragment) }
        shadowOf(activity).clickMenuItem(R.id.settings)
        // Waiting for the Archive row makes later row lookups find a laid-out list.
        until { host.at(R.id.settingsFragment) && row(activity, "Archive") != null }
        return activity to host
    }

    /**
     * Gives null until the settings list exists and one of its attached children has exactly that
     * title; rows that are not laid out give null too.
     */
    private fun row(activity: MainActivity, text: String) = activity.findViewById<RecyclerView>(R.id.settings_recycler_view)
        ?.children?.firstOrNull { it.findViewById<TextView>(R.id.settings_title)?.text == text }

    /**
     * The view of the contact-us sheet among the host's child fragments, or null once it is gone.
     */
    private fun NavHostFragment.sheet(): View? = childFragmentManager.fragments.filterIsInstance<ContactUsBottomSheetDialogFragment>().firstOrNull()?.view

    @Test
    fun theWebPagesContactUsAndTheScannerOpenFromSettings() {
        val (activity, host) = openSettings()
        val pages = mapOf("Offer" to "offer", "Terms of use" to "termsOfUse", "Privacy policy" to "privacyPolicy", "FAQ" to "faq")
        pages.forEach { (text, page) ->
            row(activity, text)!!.performClick()
            until { host.at(R.id.webView) && activity.findViewById<WebView>(R.id.web_view) != null }
            assertEquals("https://host.example/$page", shadowOf(activity.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)
            // Popping back and waiting for the row again gives the next click a laid-out settings
            // list.
            host.navController.popBackStack()
            until { row(activity, text) != null }
        }

        // Contact us hands each channel to another app: a mail to support, or the channel's page.
        row(activity, "Contact us")!!.performClick()
        until { host.sheet() != null }
        // A mail channel gives a wrapping intent whose inner intent under EXTRA_INTENT holds one
        // EXTRA_EMAIL address; any other channel gives its data URI.
        val started = listOf(R.id.email_text, R.id.telegram_text, R.id.whatsapp_text, R.id.facebook_text).map {
            host.sheet()!!.requireViewById<View>(it).performClick()
            // nextStartedActivity takes the oldest unread started intent off Robolectric's queue,
            // so each click reads the intent it started.
            val intent = shadowOf(context).nextStartedActivity
            intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single()
                ?: intent.dataString
        }
        assertEquals(listOf("support@contact.example", "https://t.me/example_support_bot/", "https://wa.me/10000000000",
            "https://m.me/example.page"), started)
        // The sheet is closed and gone before the scanner row is clicked.
        host.sheet()!!.requireViewById<View>(R.id.filters_close_btn).performClick()
        until { host.sheet() == null }

        row(activity, "QR ticket scanner")!!.performClick()
        until { host.at(R.id.scannerFragment) }
    }

    @Test
    fun signingOutFromSettingsGoesBackToSignIn() {
        val (activity, host) = openSettings()
        // The sign-out button opens a SignOutDialog; only its OK button signs out.
        activity.click(R.id.settings_sign_out_btn)
        // The lambda looks the dialog up again on every call, so until sees it once it is
        // attached.
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<SignOutDialog>().firstOrNull()?.view }
        until { dialog() != null }
        dialog()!!.requireViewById<View>(R.id.sign_out_ok_btn).performClick()
        until { host.at(R.id.loginFragment) }
        // Reaching the sign-in screen is not enough: the interactor must also report that no user
        // is signed in.
        assertFalse(koin<UsersInteractor>().isUserSignedIn())
    }
}
