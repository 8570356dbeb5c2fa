/*
 * Serializable set of replies exposed through DelayedResult, with a default delay of 100 where
 * ExpandableMessage defaults to 0; the constructor flag sets isHistorizable.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QuickReplies")
data class QuickReplies(
    val replies: Set<Reply>,
    override val delay: Long = 100,
    private val historizable: Boolean = true
) : DelayedResult {

    override fun isHistorizable(): Boolean {
        return historizable
    }

    /**
     * Prints only the delay, not the replies themselves.
     */
    override fun toString(): String {
        return "replies (delay=$delay)"
    }
}
