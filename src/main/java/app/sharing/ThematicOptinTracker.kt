package app.sharing

import app.batch.BatchHelper
import app.batch.TagCollection
import app.batch.UserTag

/**
 * Allows to track multiples tags to Batch SDK.
 */
internal object ThematicOptinTracker {

    /**
     * Track list of [notificationOptIns] to batch
     */
    fun trackOptins(isPriceOptIn: Boolean, notificationOptIns: List<TagCollection>) {
        BatchHelper.setPushOptIn(isPriceOptIn && notificationOptIns.isNotEmpty())
        // Clearing first makes the new list replace earlier tags, and an empty list leaves none.
        BatchHelper.clearTagCollection2("thematic_optins")
        BatchHelper.addUserTag(UserTag("thematic_optins", notificationOptIns.map { it.value }))
    }
}
