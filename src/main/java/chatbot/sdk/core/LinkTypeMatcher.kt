package chatbot.sdk.core

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.R

/**
 * Tells how the bot was started from the parameters the host app handed to it.
 */
object LinkTypeMatcher {
    /** Started from a bot notification, which carries the isBot extra. */
    fun isNotification(parameters: Map<String, String>) = parameters.containsKey(HostParameter.isBot.name)

    fun isSignaler(parameters: Map<String, String>) = parameters.containsKey(HostParameter.signaler.name)

    /** Started from an app link; an empty link does not count. */
    fun isAppLink(parameters: Map<String, String>) = !parameters[HostParameter.appLink.name].isNullOrBlank()

    fun isBooking(parameters: Map<String, String>) = parameters.containsKey(HostParameter.booking.name)

    /** A push message sent by the bot carries the isBot key, like the notification that it opens. */
    fun isBotMessage(data: Bundle) = data.containsKey(HostParameter.isBot.name)

    /**
     * Shows the bot's push message. Tapping it starts the host app with the message's data as
     * extras, so the isBot extra tells the app to open the bot.
     */
    fun handleBotMessage(context: Context, data: Bundle) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.putExtras(data)
        val contentIntent = PendingIntent.getActivity(context, HostParameter.isBot.ordinal, launch,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val message = data.getString("message")
        val notification = NotificationCompat.Builder(context, context.getString(R.string.params_notifications_generic_channel))
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.logo_notif)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(HostParameter.isBot.name, 0, notification)
        } catch (e: SecurityException) {
            // The notification permission was refused: nothing is shown.
        }
    }

    /** Stores the push token where ChatBotActivity reads it, so the bot gets it on its next start. */
    fun sendTokenToBot(token: String?, context: Context) {
        context.getSharedPreferences("bot_prefs", Context.MODE_PRIVATE).edit().putString("prefs_bot_token", token).apply()
    }
}
