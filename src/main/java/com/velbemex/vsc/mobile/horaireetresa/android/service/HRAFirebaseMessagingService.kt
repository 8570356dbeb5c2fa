/*
 * Receives Firebase Cloud Messaging payloads and push-token updates. onMessageReceived turns a
 * data payload into a Bundle and posts it to a handler on the main looper. The handler routes bot
 * messages to LinkTypeMatcher, other messages that are not tracking bundles to NotificationHelper,
 * and only logs tracking bundles. onNewToken stores the token with the app version code, then
 * passes it to AdjustManager and LinkTypeMatcher.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.service

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.tracking.Tracking
import app.metrics.adjust.AdjustManager
import app.ui.dimens.Logger2
import chatbot.sdk.core.LinkTypeMatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper

class HRAFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Bound to the main looper, so bot and notification handling run on the main thread rather
     * than on the thread that delivers messages.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {

            val data = message.data

            val bot = LinkTypeMatcher
            // The bot check runs first, so a bot message never reaches the notification path.
            if (bot.isBotMessage(data)) {
                Logger2.logDebug("HRAFirebaseMessagingService#handler: bot message: $data")
                bot.handleBotMessage(applicationContext, data)

            // Batch Messages are managed by Batch themselves
            } else if (!Tracking.isTrackingBundle(data)) {

                Logger2.logDebug("HRAFirebaseMessagingService#handler: Not a Batch notification, managing it")
                val notificationData = NotificationHelper.parseNotifData(data)
                NotificationHelper.updateNotification(applicationContext, notificationData)

            } else {
                Logger2.logDebug("HRAFirebaseMessagingService#handler: Batch notification, manages herself")
            }
        }
    }

    /**
     * Copies each entry as a string extra, because Message.data takes a Bundle rather than a Map.
     */
    private fun Map<String, String>.toBundle(): Bundle {
        val bundle = Bundle()
        entries.forEach {
            bundle.putString(
                it.key,
                it.value
            )
        }
        return bundle
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger2.logInfo("HRAFirebaseMessagingService#onMessageReceived(): Sender ID: " + remoteMessage.from)


        // Only data payloads reach the handler; a notification-only message is just logged with
        // its body, or "null" when there is none.
        if (remoteMessage.data.isNotEmpty()) {
            handler
                .obtainMessage().apply {
                    data = remoteMessage.data.toBundle()
                }.sendToTarget()
        } else {
            Logger2.logDebug("HRAFirebaseMessagingService#onMessageReceived(): Notification message: body = " +
                            (remoteMessage.notification?.body ?: "null"))
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Logger2.logInfo("HRAFirebaseMessagingService#onNewToken(): token: $newToken")

        // The token is saved locally before it is sent to AdjustManager and LinkTypeMatcher.
        val versionCode = Environment.get().versionCode
        AppPreferences2.saveRegistrationInfo(newToken, versionCode)

        AdjustManager.setPushToken(newToken, applicationContext)
        LinkTypeMatcher.sendTokenToBot(newToken, applicationContext)
    }
}
