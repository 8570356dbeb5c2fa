/*
 * Serializable model for a group of quick replies, with a display delay, a content description and
 * a storable flag.
 */
package app.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class QuickRepliesViewModel(val quickReplies: List<QuickReplyViewModel>, override val delay: Long = 0L, override val contentDescription: String, override var storable: Boolean = true) :
    StorableModel, DelayedContent {
    companion object {
        /**
         * Each description gets a " ," prefix, so descriptions A and B join into " ,A ,B".
         */
        fun joinDescriptions(quickReplies: List<QuickReplyViewModel>) = quickReplies.fold("") { acc, qr -> "$acc ,${qr.contentDescription}" }
    }
}
