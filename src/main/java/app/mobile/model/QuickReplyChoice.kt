/*
 * Wraps a set of quick-reply choices as a delayed result, defaulting to a 100 delay and
 * historizable.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QuickReplyChoice")
data class QuickReplyChoice(
    val choices: Set<MobileQuickReplyChoice>,
    override val delay: Long = 100,
    val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable() = historizable

    /**
     * Shows only the delay, never the choices themselves.
     */
    override fun toString(): String {
        return "choices (delay=$delay)"
    }
}
