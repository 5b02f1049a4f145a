/*
 * Publishes a newest Android version on the stub server and sets what the FakeAppUpdateManager
 * from Koin offers. The test then starts the app and follows either the flexible flow through the
 * banner or the immediate flow. The After hook publishes a low version again, so later tests see
 * no newer release.
 */
package ua.lanredor.ui.main

import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.ui.main.eventcreation.koin

/**
 * The update check of the app's start: the server's version (the app is 8.0.5) decides the kind of
 * update, Play (its FakeAppUpdateManager) whether one can be had.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    /**
     * The getter resolves on every read; the cast fails when Koin does not hand out the fake.
     */
    private val play get() = koin<AppUpdateManager>() as FakeAppUpdateManager

    /** The server publishes [version] as the newest Android release. */
    private fun publish(version: String) {
        AppTestSupport.call("PUT", "stub/versioning?platform=android&version=$version")
    }

    @After
    fun publishTheOldRelease() = publish("1.0.0")

    @Test
    fun newMinorVersionOffersAFlexibleUpdateThenItsInstall() {
        publish("8.1.0")
        play.setUpdateAvailable(810)
        val (activity, _) = AppTestSupport.startApp()
        val banner = activity.requireViewById<TextView>(R.id.main_new_version_text)
        // The banner appears only once the server's answer and Play's answer are both in, hence
        // the polling.
        waitUntil { banner.isShown }
        assertEquals("New app version available Click to update", banner.text.toString())

        banner.performClick()
        // The click starts the flexible flow: the fake shows its confirmation and the banner
        // hides.
        waitUntil { play.isConfirmationDialogVisible && !banner.isShown }
        play.userAcceptsUpdate()
        play.downloadStarts()
        // Once a download starts, the banner stays hidden until the download completes.
        waitUntil { !banner.isShown }
        play.downloadCompletes()
        waitUntil { banner.isShown }
        assertEquals("Update downloaded Click to install", banner.text.toString())
        banner.performClick()
        // The second click asks the fake to install, which shows its install splash.
        waitUntil { play.isInstallSplashScreenVisible }
    }

    @Test
    fun newMajorVersionForcesTheImmediateUpdateAgainOnReturn() {
        publish("9.0.0")
        play.setUpdateAvailable(900)
        // The controller is kept so the activity can be paused and resumed later.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { play.isImmediateFlowVisible }
        play.userRejectsUpdate()
        // Rejecting closes the immediate flow, so it is not visible right after.
        assertFalse(play.isImmediateFlowVisible)
        // Resuming runs the update check again, which shows the immediate flow a second time.
        app.pause().resume()
        waitUntil { play.isImmediateFlowVisible }
    }

    @Test
    fun forcedUpdateThatPlayCannotGiveOpensTheStorePage() {
        // Play is given no update here, so the forced update falls back to opening the store page.
        publish("9.0.0")
        val (activity, _) = AppTestSupport.startApp()
        // peekNextStartedActivity does not consume the intent; nextStartedActivity below takes it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("market://details?id=ua.lanredor", shadowOf(activity).nextStartedActivity.dataString)
    }
}
