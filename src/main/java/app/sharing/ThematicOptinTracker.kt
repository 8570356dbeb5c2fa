package app.sharing

import app.batch.BatchHelper
import app.batch.NotificationOptIn
import app.batch.UserTag

/**
 * Allows to track multiples tags to Batch SDK.
 */
internal object ThematicOptinTracker {

    /**
     * Track list of [notificationOptIns] to batch
     */
    fun trackOptins(isPriceOptIn: Boolean, notificationOptIns: List<NotificationOptIn>) {
        BatchHelper.pushOptIn = isPriceOptIn && notificationOptIns.isNotEmpty()
        // Clearing first makes the new list replace earlier tags, and an empty list leaves none.
        BatchHelper.clearTagCollection("thematic_optins")
        BatchHelper.addUserTag(UserTag("thematic_optins", notificationOptIns.map { it.value }))
    }
}
