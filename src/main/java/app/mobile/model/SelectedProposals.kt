/*
 * Serializable result named SelectedProposals, carrying chosen proposals; unlike the payment and
 * search results, its delay defaults to 0.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SelectedProposals")
data class SelectedProposals(
    val proposals: List<MobileProposal2>,
    override val delay: Long = 0,
    val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable(): Boolean = historizable

    /**
     * Prints only the delay, leaving out the proposal list.
     */
    override fun toString(): String = "selected wishes (delay=$delay)"
}
