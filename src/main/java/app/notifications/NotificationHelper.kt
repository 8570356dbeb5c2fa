/*
 * Builds the push notification shown for an incoming data bundle and registers the channel it
 * posts to. ensureChannel must run before a notification built here is posted on Android 8 and
 * later, since both take the channel id from the same string resource. buildNotification reads
 * title and message from the bundle, picks the platform builder or the compat builder by API
 * level, and attaches a launch intent carrying the whole bundle as extras.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import app.R

class NotificationHelper {
    /**
     * The channel id doubles as its user-visible name and description, and high importance lets
     * the notification appear as a heads-up.
     */
    private fun createNotificationChannel(channelId: String): NotificationChannel =
            NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH).apply {
                description = channelId
                enableLights(true)
                lightColor = Color.BLUE
                enableVibration(true)
                setShowBadge(true)
            }

    private fun createContentIntent(context: Context, bundle: Bundle): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            // Assigning flags replaces any flags the launch intent already had, leaving only
            // CLEAR_TOP.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(bundle)
        }
        // A time-based request code gives each call its own PendingIntent; with
        // FLAG_UPDATE_CURRENT, a reused code would instead overwrite the extras of an earlier
        // pending notification.
        return PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun buildNotification(context: Context, pushData: Bundle): Notification {
        // A missing key yields an empty string, while a present value that is not a String throws
        // ClassCastException.
        val message: String = if (pushData.containsKey("message")) pushData.get("message") as String else ""
        val title: String = if (pushData.containsKey("title")) pushData.get("title") as String else ""
        val channelId = context.getString(R.string.notification_channel_name_tgvmax)
        val style = NotificationCompat.BigTextStyle().bigText(message)

        return if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(Notification.BigTextStyle())
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(createContentIntent(context, pushData))
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setTicker(message)
                    .setColor(ResourcesCompat.getColor(context.resources, R.color.accentColor, null))
                    .setNumber(1)
                    .build()
        } else {
            // Before channels exist, sound, vibration and lights come from DEFAULT_ALL here rather
            // than from channel settings.
            NotificationCompat.Builder(context, channelId)
                    .setGroup("BotNotificationGroup")
                    .setGroupSummary(true)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setStyle(style)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(createContentIntent(context, pushData))
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setTicker(message)
                    .setColor(ResourcesCompat.getColor(context.resources, R.color.accentColor, null))
                    .setNumber(1)
                    .build()
        }
    }

    fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            val channelId = context.getString(R.string.notification_channel_name_tgvmax)
            val notificationChannel = createNotificationChannel(channelId)
            manager.createNotificationChannel(notificationChannel)
        }
    }
}
