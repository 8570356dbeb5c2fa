/*
 * Builds the ongoing notification for ForegroundLocationService from values held in
 * SharedPrefsManager. generateNotification resolves title and description, registers the channel
 * on Android O and later, then assembles a big-text notification whose tap opens an activity. A
 * stored title, description or icon wins when non-empty or non-zero; otherwise text is derived
 * from notificationData, and is an empty string when that is null too.
 */
package com.quavinia.flex.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.quavinia.flex.R
import com.quavinia.flex.presentation.service.ForegroundLocationService
import com.quavinia.flex.presentation.util.SharedPrefsManager

internal object NotificationUtils {
    private const val NOTIFICATION_CHANNEL_ID = "while_in_use_channel_01"

    /**
     * The receiver service serves as the Context for strings, the builder and the PendingIntent;
     * context only picks the class the tap intent targets.
     */
    internal fun ForegroundLocationService.generateNotification(
        notificationManager: NotificationManager, context: Context?
    ): Notification {
        val title = getNotificationTitle(this)
        val description = getNotificationDescription(this)
        // On O and later the channel must exist before the notification is posted, and its
        // user-visible name is the current title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getNotificationChannel(title).apply {
            notificationManager.createNotificationChannel(this)
        }

        val notificationCompatBuilder = NotificationCompat.Builder(
            applicationContext, NOTIFICATION_CHANNEL_ID
        ).apply {
            // A pattern with only a zero delay and no on-period keeps vibration off where no
            // channel settings apply.
            setVibrate(longArrayOf(0L))
            setAutoCancel(true)
        }

        val style = NotificationCompat.BigTextStyle().bigText(description).setBigContentTitle(title)

        // From Android S a mutability flag is mandatory, so FLAG_IMMUTABLE is set on every
        // version; FLAG_ONE_SHOT is added only below S.
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        // Opens the caller's class when given, the service's class otherwise
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, (context?.javaClass ?: this::class.java)),
                pendingIntentFlag
            )

        // PRIORITY_HIGH affects only pre-O devices; from O the channel's IMPORTANCE_DEFAULT
        // decides.
        return notificationCompatBuilder.setStyle(style).setContentTitle(title).setContentText(description)
            .setSmallIcon(getNotificationIcon()).setColor(Color.WHITE).setOngoing(true).setPriority(Notification.PRIORITY_HIGH)
            .setContentIntent(pendingIntent).build()
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun getNotificationChannel(title: String) = NotificationChannel(
        NOTIFICATION_CHANNEL_ID,
        title,
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        enableVibration(false)
        setSound(null, null)
        setShowBadge(false)
    }

    private fun getNotificationDescription(context: Context): String {
        return SharedPrefsManager.notificationDescription?.takeIf { it.isNotEmpty() }
            ?: getDefaultDescription(context)
    }

    private fun getDefaultDescription(context: Context): String {
        return SharedPrefsManager.notificationData?.let {
            // Without an arrival station the text gives the start time and departure station; with
            // one it gives the departure and arrival stations.
            if (it.arrivalStation == null) context.getString(R.string.fs_trip_details).format(
                it.travelStart.getHourAndMinute(), it.departureStation
            )
            else context.getString(R.string.fs_trip_checkout).format(
                it.departureStation, it.arrivalStation
            )
        } ?: ""
    }

    private fun getNotificationTitle(context: Context): String {
        return SharedPrefsManager.notificationTitle?.takeIf { it.isNotEmpty() }
            ?: getDefaultTitle(context)
    }

    private fun getDefaultTitle(context: Context): String {
        return SharedPrefsManager.notificationData?.let {
            // A null travelEnd yields the in-progress title; otherwise the ended title carries the
            // end time.
            if (it.travelEnd == null) context.getString(R.string.fs_trip_in_progress)
            else context.getString(R.string.fs_trip_ended).format(it.travelEnd!!.getHourAndMinute())
        } ?: ""
    }

    private fun getNotificationIcon(): Int {
        return try {
            // A stored icon of 0 counts as unset, and any exception while reading it also falls
            // back to ic_notif.
            SharedPrefsManager.notificationIcon?.takeIf { it != 0 } ?: R.drawable.ic_notif
        } catch (e: Exception) {
            e.printStackTrace()
            R.drawable.ic_notif
        }
    }
}
