/*
 * Wraps one TrainAvailableAlert and its reply actions as a serializable DelayedResult, by default
 * delayed 100 and historizable.
 */
package app.mobile.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileTrainAvailableAlertReply")
data class MobileTrainAvailableAlertReply (
    val alert: TrainAvailableAlert,
    val actions: List<@Contextual Reply> = emptyList<Reply>(),
    override val delay: Long = 100L,
    private val historizable: Boolean = true
) : DelayedResult {
    /**
     * The flag is private, so this method is its only accessor.
     */
    override fun isHistorizable(): Boolean = historizable
    override fun toString(): String {
        return "tgvmax alert reply (delay=$delay)"
    }
}
