/*
 * Serializable result holding a set of journey replies, encoded under the name NextTravels; delay
 * defaults to 100L and history to true.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NextTravels")
data class MobileNextTravels(
    val travels: Set<MobileJourneyReply>,
    override val delay: Long = 100L,
    private val historizable: Boolean = true
) : DelayedResult {
    /**
     * Exposes the private constructor flag through the DelayedResult contract.
     */
    override fun isHistorizable(): Boolean = historizable

    companion object
}
