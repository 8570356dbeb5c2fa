/*
 * Groups several alert replies into one serializable DelayedResult whose delay and flag are
 * separate from each reply's.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under a bare name, unlike the package-qualified reply type it contains.
 */
@Serializable
@SerialName("TrainAvailableAlerts")
data class TrainAvailableAlerts (
    val alerts: List<MobileTrainAvailableAlertReply>,
    override val delay: Long = 100L,
    private val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable(): Boolean = historizable
    override fun toString(): String {
        return "tgvmax alerts (delay=$delay)"
    }
}
