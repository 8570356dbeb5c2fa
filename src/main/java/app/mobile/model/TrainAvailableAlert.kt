/*
 * Serializable alert for an available train between two places, reporting its delay and history
 * flag through DelayedResult.
 */
package app.mobile.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainAvailableAlert(
    val date: Long,
    val timeLabel: String,
    val origin: MobilePlace,
    val destination: MobilePlace,
    val typeLabel: String,
    val canal: Listener,
    val canalLabel: String,
    val alertType: AlertKind,
    override val delay: Long = 100L,
    val historizable: Boolean = true,
) : DelayedResult {
    override fun isHistorizable() = historizable
    /**
     * Has no backing field, so it is evaluated on each read and left out of serialization.
     */
    val isAlwaysTrue: Boolean
        get() = true

    override fun toString() = "tgvmax alerts (delay=${delay})"
}
