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
import ua.lanredor.utils.enums.NotificationType

@RunWith(RobolectricTestRunner::class)
class BlinkFirebaseMessagingServiceTest {

    @Test
    fun pushMessageBecomesANotificationOnItsChannel() {
        val service = Robolectric.setupService(BlinkFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "USER_NOTIFICATIONS")
            putString("notificationTitle", "New follower")
            putString("notificationBody", "someone follows you")
            putString("notificationDestination", "profile")
            putString("userId", "u1")
        }))

        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(NotificationType.USER_NOTIFICATIONS.channelId, notification.channelId)
        assertEquals("New follower", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("someone follows you", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
