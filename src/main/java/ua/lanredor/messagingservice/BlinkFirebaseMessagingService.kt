/*
 * Turns each incoming Firebase Cloud Messaging push into a local notification, and reacts to a new
 * push token by calling the users interactor. onMessageReceived registers the notification
 * channels, then checkNotificationType reads the type, title, body and destination from the
 * message data. It asks NotificationDestination for a deep-link PendingIntent, passes everything
 * to formNotification, and posts the result. The token upload runs as a coroutine on the main
 * dispatcher through the service's own CoroutineScope.
 */
package ua.lanredor.messagingservice

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ua.lanredor.R
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.detailed.DetailedFragmentArgs
import ua.lanredor.ui.main.profile.ProfileFragmentArgs
import ua.lanredor.utils.enums.NotificationType
import ua.lanredor.utils.extensions.createNotificationChannels
import ua.lanredor.utils.extensions.generateIntId

class BlinkFirebaseMessagingService : FirebaseMessagingService(), KoinComponent, CoroutineScope {

    private val usersInteractor: UsersInteractor by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        // Runs on every message and before any notify call; on Android 8 and later, a notification
        // posted to a channel that does not exist is not shown.
        createNotificationChannels()
        checkNotificationType(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is not passed on. collect() with no action runs the upload flow to
        // completion and throws away what it emits.
        launch {
            usersInteractor.uploadUserFCMToken().collect()
        }
    }

    private fun checkNotificationType(message: RemoteMessage) {
        val notificationType = NotificationType.fromValue(message.data[NOTIFICATION_TYPE])
        // Data values win over the notification payload. With no "notificationTitle" in the data
        // and a payload title of "Hi", the title is "Hi". If both are missing, it is String.EMPTY.
        val notificationTitle = message.data[NOTIFICATION_TITLE] ?: message.notification?.title ?: String.EMPTY
        val notificationBody = message.data[NOTIFICATION_BODY] ?: message.notification?.body ?: String.EMPTY
        // A message without "notificationDestination" gives null here and so opens POPULAR.
        val notificationDestination = NotificationDestination.fromDestinationTypeValue(message.data[NOTIFICATION_DESTINATION])
        val notification = formNotification(
            title = notificationTitle,
            body = notificationBody,
            contentIntent = notificationDestination.formDestinationDirection(applicationContext, message.data),
            notificationChannelId = notificationType.channelId
        )
        with(NotificationManagerCompat.from(applicationContext)) {
            // The tag comes from the notification type and the id is random. An earlier
            // notification is replaced only when both its tag and id match, so pushes of the same
            // type normally stack.
            notify(
                notificationType.channelTag,
                Random.generateIntId(),
                notification
            )
        }
    }

    private fun formNotification(
        title: String,
        body: String,
        contentIntent: PendingIntent,
        notificationChannelId: String
    ): Notification {
        // On Android 8 and later, sound and vibration come from the channel's settings, so the two
        // setters below only matter on older releases. The vibrate pattern waits 50 ms and then
        // vibrates for 50 ms. setContentText shows the collapsed line, and BigTextStyle shows the
        // full body when the notification is expanded. Auto-cancel removes the notification once
        // it is tapped.
        return NotificationCompat.Builder(applicationContext, notificationChannelId)
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_blink_logotype)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_large_notification_icon))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(50, 50))
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setOngoing(false)
            .setAutoCancel(true)
            .setContentIntent(contentIntent).build()
    }

    /**
     * Because of Dispatchers.Main, the coroutine launched in onNewToken starts on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.Main).coroutineContext

    override fun onDestroy() {
        coroutineContext.cancelChildren()
        coroutineContext.cancel()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_TYPE = "notificationType"
        private const val NOTIFICATION_TITLE = "notificationTitle"
        private const val NOTIFICATION_BODY = "notificationBody"
        private const val NOTIFICATION_DESTINATION = "notificationDestination"
        private const val NOTIFICATION_EVENT_ID_KEY = "eventId"
        private const val NOTIFICATION_USER_ID_KEY = "userId"

        /**
         * destinationType is the exact, case-sensitive string expected in the push data.
         */
        enum class NotificationDestination(val destinationType: String) {
            POPULAR(destinationType = "popular"),
            DETAILED(destinationType = "detailed"),
            USER_CALENDAR(destinationType = "userCalendar"),
            PROFILE(destinationType = "profile");

            /**
             * Missing ids become an empty string instead of failing. For example, a "detailed"
             * push without "eventId" still opens the detail screen, with eventId = "".
             */
            fun formDestinationDirection(context: Context, notificationData: Map<String, String>?): PendingIntent {
                return when (this) {
                    POPULAR -> formOtherNotificationPendingIntent(context)
                    DETAILED -> formDetailedEventPendingIntent(context, notificationData?.get(NOTIFICATION_EVENT_ID_KEY) ?: String.EMPTY)
                    USER_CALENDAR -> formCalendarPendingIntent(context)
                    PROFILE -> formProfilePendingIntent(context, notificationData?.get(NOTIFICATION_USER_ID_KEY) ?: String.EMPTY)
                }
            }

            private fun formDetailedEventPendingIntent(context: Context, eventId: String): PendingIntent {
                // Only the event id comes from the push. Every other argument keeps its default,
                // so the screen gets no preloaded event details.
                val args = DetailedFragmentArgs(eventId = eventId)
                // NavDeepLinkBuilder builds a PendingIntent that opens the app's launcher activity
                // at this destination of home_navigation, with a back stack built from the graph.
                return NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.home_navigation)
                    .setDestination(R.id.detailedFragment)
                    .setArguments(args.toBundle())
                    .createPendingIntent()
            }

            /**
             * USER_CALENDAR opens feedFragment and passes no arguments.
             */
            private fun formCalendarPendingIntent(context: Context): PendingIntent {
                return NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.home_navigation)
                    .setDestination(R.id.feedFragment)
                    .createPendingIntent()
            }

            private fun formOtherNotificationPendingIntent(context: Context): PendingIntent {
                return NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.home_navigation)
                    .setDestination(R.id.popularFragment)
                    .createPendingIntent()
            }

            private fun formProfilePendingIntent(context: Context, profileId: String): PendingIntent {
                // profileId comes from the "userId" key in the push data.
                val args = ProfileFragmentArgs(profileId)
                return NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.home_navigation)
                    .setDestination(R.id.profileFragment)
                    .setArguments(args.toBundle())
                    .createPendingIntent()
            }

            companion object {
                // Unknown or missing destination types fall back to POPULAR.
                fun fromDestinationTypeValue(typeValue: String?): NotificationDestination {
                    // Matching is exact, so "Profile" or "DETAILED" does not match a constant.
                    return values().find { it.destinationType == typeValue } ?: POPULAR
                }
            }
        }
    }

}
