/*
 * Passes data-only RemoteMessage bundles straight to the service's onMessageReceived and inspects
 * what it posts through Robolectric's NotificationManager shadow. The second test also seeds an
 * event on the stub server and signs the app in. It then replays the notification's tap intent
 * into a new MainActivity and checks that navigation reaches the detail screen with that event's
 * id. Each test builds its own service, so posted notifications do not carry over between them.
 */
package ua.lanredor.messagingservice

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.ui.main.Discover
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.detailed.DetailedFragmentArgs
import ua.lanredor.utils.enums.NotificationType

@RunWith(RobolectricTestRunner::class)
class BlinkFirebaseMessagingServiceTest {

    @Test
    fun pushMessageBecomesANotificationOnItsChannel() {
        // setupService creates the service and runs its onCreate, as the system would before a
        // message arrives.
        val service = Robolectric.setupService(BlinkFirebaseMessagingService::class.java)
        // The bundle's keys become the message's data payload, which the service reads to pick the
        // channel, texts and destination.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "USER_NOTIFICATIONS")
            putString("notificationTitle", "New follower")
            putString("notificationBody", "someone follows you")
            putString("notificationDestination", "profile")
            putString("userId", "u1")
        }))

        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails when no notification or more than one was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(NotificationType.USER_NOTIFICATIONS.channelId, notification.channelId)
        assertEquals("New follower", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("someone follows you", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun tappingAnEventsNotificationOpensItsDetail() {
        // The app is signed in first, so the detail screen opens for a signed-in user.
        Discover.signInApp()
        // organizer().first is the organizer's bearer token; the event is placed in the seeded
        // city the sign-in chose.
        val eventId = Discover.event(Discover.organizer().first, "Jazz night", "kyiv-ua", 50.45, 30.52, "music")
        val service = Robolectric.setupService(BlinkFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "USER_NOTIFICATIONS")
            putString("notificationDestination", "detailed")
            putString("eventId", eventId)
        }))

        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shadow of the content PendingIntent keeps the intents it wraps; the last one is what
        // a tap would send.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // Building the activity with the tap intent makes it the launch intent that MainActivity
        // reads at start.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_fragment) as NavHostFragment
        // Reaching the detail screen can wait on network answers, hence the polling.
        waitUntil { host.at(R.id.detailedFragment) }
        // The !! asserts that the current entry and its arguments exist; DetailedFragmentArgs
        // reads eventId from that bundle.
        assertEquals(eventId, DetailedFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!).eventId)
    }
}
