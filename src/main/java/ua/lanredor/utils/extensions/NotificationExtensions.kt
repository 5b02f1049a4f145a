/*
 * Registers three notification channels, one for events, one for users and one for everything
 * else, all at default importance. Their titles are read in order from a string array resource.
 */
package ua.lanredor.utils.extensions

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import ua.lanredor.R
import ua.lanredor.utils.enums.NotificationType

fun Context.createNotificationChannels() {
    // The array must hold at least three titles: entries 0, 1 and 2 go to the event, user and
    // other channels in that order, and a shorter array throws an index error.
    val channelsTitles = resources.getStringArray(R.array.notification_channel_title)
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val eventNotificationsChannel = NotificationChannel(NotificationType.EVENT_NOTIFICATIONS.channelId, channelsTitles[0], NotificationManager.IMPORTANCE_DEFAULT)
    val userNotificationsChannel = NotificationChannel(NotificationType.USER_NOTIFICATIONS.channelId, channelsTitles[1], NotificationManager.IMPORTANCE_DEFAULT)
    val otherNotificationsChannel = NotificationChannel(NotificationType.OTHER.channelId, channelsTitles[2], NotificationManager.IMPORTANCE_DEFAULT)

    notificationManager.createNotificationChannels(
        listOf(
            eventNotificationsChannel,
            userNotificationsChannel,
            otherNotificationsChannel
        )
    )
}
