// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves. Nothing
// is sent: user data, tracked events and settings are kept in memory for the running process.
package com.batch.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.EnumSet

object Batch {

    @Volatile
    var config: Config? = null
        private set

    @JvmStatic
    fun setConfig(config: Config) {
        this.config = config
    }

    @JvmStatic
    fun onNewIntent(activity: Activity, intent: Intent) {
        activity.intent = intent
    }

    object Messaging {
        @Volatile
        var isDoNotDisturbEnabled = false
            private set
        private var pendingMessage: BatchMessage? = null

        @JvmStatic
        fun setDoNotDisturbEnabled(enabled: Boolean) {
            isDoNotDisturbEnabled = enabled
        }

        /**
         * Always gives null in this stub, as nothing ever sets the pending message, unlike the
         * Batch SDK, which hands back an in-app message it has received.
         */
        @JvmStatic
        @Synchronized
        fun popPendingMessage(): BatchMessage? = pendingMessage.also { pendingMessage = null }

        /**
         * Shows nothing in this stub, while the Batch SDK displays the in-app message.
         */
        @JvmStatic
        fun show(context: Context, message: BatchMessage) = Unit
    }

    object Push {
        /** Extra that marks an intent as carrying a Batch push payload. */
        const val PAYLOAD_KEY = "com.batch"

        var smallIconResourceId = 0
            private set
        var notificationsColor = 0
            private set
        var notificationsType: EnumSet<PushNotificationType> = EnumSet.noneOf(PushNotificationType::class.java)
            private set

        @JvmStatic
        fun setSmallIconResourceId(id: Int) {
            smallIconResourceId = id
        }

        @JvmStatic
        fun setNotificationsColor(color: Int) {
            notificationsColor = color
        }

        @JvmStatic
        fun setNotificationsType(types: EnumSet<PushNotificationType>) {
            notificationsType = types
        }

        @JvmStatic
        fun isBatchPush(intent: Intent): Boolean = intent.hasExtra(PAYLOAD_KEY)
    }

    object User {
        class TrackedEvent(val name: String, val label: String?, val data: BatchEventData?)

        internal val attributes = mutableMapOf<String, Any>()
        internal val tags = mutableMapOf<String, MutableSet<String>>()
        @Volatile
        internal var identifier: String? = null
        private val events = mutableListOf<TrackedEvent>()

        /** Events tracked so far, oldest first. */
        val trackedEvents: List<TrackedEvent> get() = synchronized(events) { events.toList() }

        @JvmStatic
        fun editor() = BatchUserDataEditor()

        @JvmStatic
        fun trackEvent(name: String, label: String?, data: BatchEventData?) {
            synchronized(events) { events += TrackedEvent(name, label, data) }
        }
    }
}
